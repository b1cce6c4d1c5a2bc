package app.auth2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.dispatch2.FlowCollector
import app.docs.CoreActivityCallback
import app.docs.UriListener
import app.ui2.AuthViewModel
import com.renmetix.androidcore.R
import kotlinx.coroutines.launch

/**
 * The listener of the browser sign-in's redirect back to the app (`sampleapp://deeplink.example?code=...`), which
 * SignInCoroutine sets on the activity hub before the login page opens; CoreActivity hands it the redirect it
 * receives (onNewIntent). The code is exchanged for the session's tokens (exchangeAuthCodeCoroutine, with the
 * config's client id); then the sign-in screen stops loading, and whether someone is now signed in is the login
 * screen's result: the main view model's callbacks waiting for it (pendingActions) each get it once, and with none
 * waiting a successful sign-in leaves the login screen for the content (login_to_content) and runs the start-up sync
 * (the refresh job) again, now for the signed-in user.
 */
class SignInRedirectListener(private val viewModel: AuthViewModel) : UriListener {

    override fun onUriSelected(uri: Uri) {
        val code = uri.getQueryParameter("code")
        val session = viewModel.loginClient.session
        viewModel.viewModelScope.launch {
            if (code != null) {
                val clientId = session.controller?.config?.authConfig?.clientId
                exchangeAuthCodeCoroutine(session, code to clientId.orEmpty())
            }
            viewModel.loading.set(false)
            val signedIn = viewModel.loginClient.isLoggedIn()
            (viewModel.authorizationGrant.database as FlowCollector).post(CoreActivityCallback { activity ->
                val main = activity.viewModel
                // The user the code exchange stored is published (UserRepository.refresh).
                if (signedIn) main.refresh()
                val waiting = main.pendingActions.toList()
                main.pendingActions.clear()
                waiting.forEach { it(signedIn) }
                if (waiting.isEmpty() && signedIn) {
                    main.toolbarState.show(R.id.login_to_content)
                    // The start-up sync runs again for the user now signed in, as MainViewModel.login ends a sign-in.
                    main.launch { runCatching { main.startRefreshJob() } }
                }
            })
        }
    }
}
