package session

import app.docs.CoreActivityCallback
import com.renmetix.androidcore.CoreActivity

/** The result of a sign-in by email whose request could not be queued: [onResult] gets false once the activity runs it. */
internal class LoginFailureHandler(private val onResult: (Boolean) -> Unit) : CoreActivityCallback {

    override fun onCoreActivityReady(coreActivity: CoreActivity) = onResult(false)
}
