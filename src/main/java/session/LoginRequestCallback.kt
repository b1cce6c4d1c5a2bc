package session

import app.auth2.exchangeAuthCodeCoroutine
import app.core2.components
import app.docs.ActivityLauncher
import app.docs.CoreActivityCallback
import app.docs.UriListener
import app.livedata.ContextProviders
import app.modules.LinkDao
import app.platform.AuthSession
import app.ui2.SignInCoroutine
import com.renmetix.androidcore.CoreActivity

/**
 * The sign-in by email as an activity request, which [requestLogin] queues on the authorization grant's hub: with
 * the activity there, a listener of the redirect back to the app waits on the hub and the backend's login page opens
 * in the browser as SignInCoroutine opens it, with the email ("email") and whether the page asks for the customer
 * code ("promptForCustomerCode"). The redirect's code is exchanged for the session's tokens, then [onResult] gets
 * whether someone is signed in.
 */
internal class LoginRequestCallback(
    private val grant: LinkDao,
    private val email: String,
    private val promptForCustomerCode: Boolean,
    private val onResult: (Boolean) -> Unit
) : CoreActivityCallback {

    override fun onCoreActivityReady(coreActivity: CoreActivity) {
        val hub = grant.requestQueue
        val session = grant.provider as AuthSession
        val auth = coreActivity.components().auth
        val config = session.settings.appConfig
        val clientId = config.authConfig?.clientId
        val page = SignInCoroutine.loginPage(config)
            .appendQueryParameter("email", email)
            .appendQueryParameter("promptForCustomerCode", promptForCustomerCode.toString())
        ContextProviders.setValue(hub.listener, UriListener { uri ->
            coreActivity.viewModel.launch {
                uri.getQueryParameter("code")?.let { code -> exchangeAuthCodeCoroutine(auth.session, code to clientId.orEmpty()) }
                onResult(auth.isLoggedIn())
            }
        })
        hub.post(ActivityLauncher(null, 7, session.applyAuthParameters(page.build())))
    }
}
