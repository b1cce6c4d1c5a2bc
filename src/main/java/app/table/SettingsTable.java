package app.table;

import android.view.View;

import app.channel2.RootNode;
import app.core2.MainViewModel;
import app.coroutines.CoroutineLauncher;
import app.settings2.TableBase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The account table of the settings (a USER_ACCOUNT page): one section with the login/logout button, whose label
 * and texts the table screen picks from the login state when it builds the table.
 */
public final class SettingsTable extends TableBase {
    public SettingsTable(String title, RootNode context) {
        super(title, context);
    }

    /**
     * The login/logout button: runs the account model's logout (MainViewModel.logout), which clears the session,
     * brings the login screen when the app requires one and reloads the content. It runs in the app's global scope
     * on the main thread, so it outlives the settings screen.
     */
    public final void onLogoutButtonClicked(View view) {
        MainViewModel accounts = this.context.getSyncManager();
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), 0,
                (scope, continuation) -> accounts.logout((Continuation) continuation), 2);
    }
}
