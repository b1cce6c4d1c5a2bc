/*
 * Handles clicks on the login form. Kind 0 opens the registration URL configured in the form's
 * settings, and any other kind forwards the click to LoginFormState.handleClick. formState is
 * assigned after construction and must be set before a click.
 */
package app.binding;

import android.view.View;

import async.CoroutineBuilders;
import app.async.CoroutineDispatchers;
import app.async.GlobalCoroutineScope;
import app.json.MapValueReader;
import app.login.LoginFormState;
import app.login.OpenRegisterUrlBlock;
import app.mainthread.MainDispatcherHolder;
import app.scheduling.SchedulerDispatcher;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AuthClickListener implements View.OnClickListener {
    public LoginFormState formState;
    public final int kind;

    public AuthClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginFormState loginFormState = this.formState;
                loginFormState.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                String str = null;
                Map map = loginFormState.settings.asMap();
                if (map != null) {
                    // The URL is read from the settings map under registerUrl. When the map is
                    // null or yields no string, str stays null and the click does nothing.
                    str = (String) MapValueReader.read("registerUrl", map, true).valueAs(String.class, true);
                }
                if (str != null) {
                    GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
                    SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                    // Opening runs in the global scope on the main dispatcher, so it is not bound
                    // to the lifecycle of the screen that was clicked.
                    CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher, 0, new OpenRegisterUrlBlock(loginFormState, str, null), 2);
                    return;
                }
                return;
            default:
                this.formState.handleClick(view);
                return;
        }
    }
}
