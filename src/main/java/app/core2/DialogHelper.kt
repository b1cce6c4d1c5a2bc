package app.core2

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.alert.AlertDialogShower
import app.alert.AlertMenuParams
import app.alert.AlertParams
import app.alert.LinkRequest
import app.dispatch2.DialogHost
import app.docs.ActivityLauncher
import app.docs.CoreActivityCallback
import androidx.navigation.findNavController
import com.renmetix.androidcore.R
import app.navigation2.ActionHandler as PageHolder
import app.channel2.RootNode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DialogHelper(
    private val host: DialogHost
) {
    fun showDialog(
        params: AlertParams,
        onClick: DialogInterface.OnClickListener? = null
    ) {
        host.show(AlertDialogShower(params, onClick, false))
    }

    suspend fun awaitCallback(): RootNode? =
        suspendCoroutine<RootNode?> {
            // Suspends until the host delivers a value, which becomes the result; resuming twice
            // throws, so the callback must fire at most once.
            // The host delivers CoreActivity once it takes the request: the result is the root node of the content
            // it shows (the ActionHandler tagged on its main container), null while none is tagged.
            host.events.publish(CoreActivityCallbackAdapter(it, 0))
        }

    /** The root context the host delivers (awaitCallback), as the table and profile loaders wait for it. */
    suspend fun use(): RootNode? = awaitCallback() as RootNode?

    /** The root node the host delivers (awaitCallback), as the messenger and channel list screens wait for it. */
    suspend fun load(): RootNode? = awaitCallback()

    /** Shows the alert of [params] with no click listener ([showDialog]). */
    fun show(params: AlertParams) = showDialog(params)

    /** Closes the activity's open options and context menus, once the action picked from them is done. */
    fun close() {
        host.show(CoreActivityCallback {
            it.closeOptionsMenu()
            it.closeContextMenu()
        })
    }

    fun hideDialog(code: Int) {
        // Only a DialogTarget receiver hides the dialog; any other value is ignored.
        host.events.publish { s -> (s as? DialogTarget)?.hideDialog(code) }
    }

    suspend fun bindView(action: suspend (PageHolder, View) -> Unit) {
        suspendCoroutine<Pair<PageHolder, View>?> {
            host.events.publish(CoreActivityCallbackAdapter(it, 1))
        }?.let {
            action(it.first, it.second)
        }
    }

    /** Navigates CoreActivity's navigation host to the destination or action with that id. */
    fun show(destinationId: Int) {
        host.show(RequestCodeCallback(destinationId))
    }

    /** Navigates CoreActivity's navigation host to the destination or action with that id, handing it [args]. */
    fun show(destinationId: Int, args: Bundle) {
        host.show(CoreActivityCallback { it.findNavController(R.id.navigator_content).navigate(destinationId, args) })
    }

    fun navigate(actionId: Int) = show(actionId)

    /** [navigate], as the tabs loader sends the reload action. */
    fun emit(actionId: Int) = show(actionId)

    /** Pops the whole back stack of CoreActivity's navigation host, so the next show starts afresh. */
    fun clearBackStack() {
        host.show(ForcedCoreActivityCallback(true))
    }

    fun showChoice(
        params: AlertMenuParams,
        onClick: DialogInterface.OnClickListener?
    ) {
        host.events.publish(ActivityLauncher(params, 1, onClick))
    }

    /** Shows the list of choices of [params] ([showChoice]), as the agenda's "remove events" button shows it. */
    fun show(params: AlertMenuParams, onClick: DialogInterface.OnClickListener?) = showChoice(params, onClick)

    /** Shows the list of choices of [params] ([showChoice]), as the profile detail offers a profile's numbers. */
    fun showMenu(params: AlertMenuParams, onClick: DialogInterface.OnClickListener?) = showChoice(params, onClick)

    /**
     * Opens the link of [request]: with a web view id, the plugin web view of that id loads it (the view model's
     * webViewUrls, as the app's own `webview_id` links retarget it); otherwise the view model's link opener opens it
     * in the browser.
     */
    fun openLink(request: LinkRequest) {
        val id = request.id
        host.show(CoreActivityCallback {
            if (id != null) {
                val urls = it.viewModel.webViewUrls
                urls.value = (urls.value ?: emptyMap()) + (id to request.url.toString())
            } else {
                it.viewModel.linkOpener.open(request.url.toString())
            }
        })
    }

    companion object {
        /** [showDialog] of the session's dialog helper [helper], as the poll's submit shows its thanks. */
        @JvmStatic
        fun showDialog(helper: DialogHelper, params: AlertParams) = helper.showDialog(params)

        /**
         * [showDialog] of [helper] as the decompiled Java calls it, with the default-argument mask R8 left on the call:
         * the callers pass the listener their dialog's buttons run (null for none) whatever the mask, so it is kept.
         */
        @JvmStatic
        fun show(helper: DialogHelper, params: AlertParams, onClick: DialogInterface.OnClickListener?, defaults: Int) =
            helper.showDialog(params, onClick)

        /** [show], under the name some callers give it. */
        @JvmStatic
        fun showDialog(helper: DialogHelper, params: AlertParams, onClick: DialogInterface.OnClickListener?, defaults: Int) =
            show(helper, params, onClick, defaults)
    }
}
