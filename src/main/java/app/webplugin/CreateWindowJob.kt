package app.webplugin

import app.core2.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl

/**
 * The job a plugin's web view starts when its page opens a new window (PluginChromeClient.onCreateWindow): the link
 * of that window is opened by the app's link opener (MainViewModel.openUrl) instead of in a second web view. The
 * continuation the decompiled constructor takes is the job's completion, which launch supplies itself.
 */
class CreateWindowJob(
    private val client: PluginChromeClient,
    private val url: HttpUrl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppUtils.getComponents(client.context).router.openUrl(url.toString())
    }
}
