package app.core2

import android.content.DialogInterface
import android.view.View
import app.alert.AlertDialogShower
import app.alert.AlertMenuParams
import app.alert.AlertParams
import app.dispatch2.DialogHost
import app.docs.ActivityLauncher
import app.page.PageHolder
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

    suspend fun awaitCallback() =
        suspendCoroutine<Any?> {
            // Suspends until the host delivers a value, which becomes the result; resuming twice
            // throws, so the callback must fire at most once.
            host.events.publish { s -> it.resume(s) }
        }

    fun hideDialog(code: Int) {
        // Only a DialogTarget receiver hides the dialog; any other value is ignored.
        host.events.publish { s -> (s as? DialogTarget)?.hideDialog(code) }
    }

    suspend fun bindView(action: suspend (PageHolder, View) -> Unit) {
        suspendCoroutine<Pair<PageHolder, View>?> {
            host.events.publish { s -> it.resume(s as Pair<PageHolder, View>?) }
        }?.let {
            action(it.first, it.second)
        }
    }

    fun showChoice(
        params: AlertMenuParams,
        onClick: DialogInterface.OnClickListener?
    ) {
        host.events.publish(ActivityLauncher(params, 1, onClick))
    }
}
