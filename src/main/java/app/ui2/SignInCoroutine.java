package app.ui2;

import android.net.Uri;

import app.channel.Config;
import app.dispatch2.FlowCollector;
import app.docs.ActivityLauncher;
import app.platform.AuthSession;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The browser sign-in that AuthViewModel.launchSignIn launches: the view model shows it is loading, and the backend's
 * login page opens in the browser through the activity hub of the view model's authorization grant (ActivityLauncher
 * kind 7, with no custom tabs session: a VIEW intent when an app handles it). The page is the api's base url with
 * the path "login", the redirect url the app answers ("redirectUrl", as the logout page takes it) and the config's
 * client id ("clientId"), then the platform parameters of every request; the path and the client id's parameter
 * name are chosen here. The page redirects to the app with a code, which the token exchange turns into the session.
 * The continuation the constructor takes is the block's completion, which launch supplies itself.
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
        Uri.Builder page = Uri.parse(config.getApi().baseUrl).buildUpon().appendPath("login")
                .appendQueryParameter("redirectUrl", "sampleapp://deeplink.example");
        Config.AuthConfig authConfig = config.getAuthConfig();
        if (authConfig != null && authConfig.clientId != null) {
            page.appendQueryParameter("clientId", authConfig.clientId);
        }
        model.loading.set(true);
        hub.post(new ActivityLauncher(null, 7, session.applyAuthParameters(page.build())));
        return Unit.INSTANCE;
    }
}
