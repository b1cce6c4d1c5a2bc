package app.tabs

import android.net.Uri
import androidx.browser.customtabs.CustomTabsSession

/**
 * Background work picked by [kind], run on an executor off the calling thread; [first] and [second] are what the
 * case casts them to. Kind 7 tells a Custom Tabs session ([first]) that its page [second] (a Uri) is likely to be
 * opened, so the browser can fetch it ahead.
 */
class InternalBackgroundExecutor(private val first: Any?, private val kind: Int, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            7 -> (first as CustomTabsSession).mayLaunchUrl(second as Uri, null, null)
            else -> throw IllegalArgumentException("InternalBackgroundExecutor has no case $kind")
        }
    }
}
