package app.ui2;

import android.net.Uri;

import app.auth2.SignInRedirectListener;
import app.channel.Config;
import app.dispatch2.FlowCollector;
import app.docs.ActivityLauncher;
import app.livedata.ContextProviders;
import app.platform.AuthSession;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The browser sign-in that AuthViewModel.launchSignIn launches: the view model shows it is loading, the listener of
 * the redirect back to the app (SignInRedirectListener, which exchanges the code for the session's tokens) waits on
 * the activity hub of the view model's authorization grant, and the backend's login page opens in the browser
 * through that hub (ActivityLauncher kind 7, with no custom tabs session: a VIEW intent when an app handles it). The
 * page is the login counterpart of the logout page (MediaLoader.startLogout): the path "login" at the config's
 * endpoints address, with the redirect url the app answers ("redirectUrl"), then the config's client id
 * ("clientId", a parameter name chosen here: nothing in the code names it) and the platform parameters of every
 * request. The continuation the constructor takes is the block's completion, which launch supplies itself.
 */
public final class SignInCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AuthViewModel viewModel;
    /** launchSignIn's argument, kept as given. */
    public final boolean enabled;

    public SignInCoroutine(AuthViewModel viewModel, boolean enabled, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        AuthViewModel model = this.viewModel;
        FlowCollector hub = (FlowCollector) model.authorizationGrant.database;
        AuthSession session = (AuthSession) model.authorizationGrant.provider;
        Config config = session.getSettings().getAppConfig();
        Uri.Builder page = loginPage(config);
        model.loading.set(true);
        ContextProviders.setValue(hub.listener, new SignInRedirectListener(model));
        hub.post(new ActivityLauncher(null, 7, session.applyAuthParameters(page.build())));
        return Unit.INSTANCE;
    }

    /** The backend's login page of the config: its "redirectUrl" and, when the config has one, its "clientId". */
    public static Uri.Builder loginPage(Config config) {
        Uri.Builder page = Uri.parse(config.getEndpoints().baseUrl).buildUpon().appendPath("login")
                .appendQueryParameter("redirectUrl", "sampleapp://deeplink.example");
        Config.AuthConfig authConfig = config.getAuthConfig();
        if (authConfig != null && authConfig.clientId != null) {
            page.appendQueryParameter("clientId", authConfig.clientId);
        }
        return page;
    }
}
