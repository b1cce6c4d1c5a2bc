package session

import app.docs.CoreActivityCallback
import app.modules.LinkDao
import com.renmetix.androidcore.CoreActivity

/**
 * A sign-in by email posted again after its request could not be queued: the login page opens as
 * [LoginRequestCallback] opens it, and [onResult], when someone waits for the result (null: nobody does), gets it.
 */
internal class LoginFallbackRequest(
    private val email: String,
    private val grant: LinkDao,
    private val promptForCustomerCode: Boolean,
    private val onResult: ((Boolean) -> Unit)?
) : CoreActivityCallback {

    override fun onCoreActivityReady(coreActivity: CoreActivity) =
        LoginRequestCallback(grant, email, promptForCustomerCode) { onResult?.invoke(it) }.onCoreActivityReady(coreActivity)
}
