package app.docs

import android.content.Context
import android.net.Uri
import app.article.ArticleHost
import app.core2.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Opens a link that leaves the app ([link], which names its destination in its "url" parameter, [target]) in the app
 * that handles it, once the core activity is ready (ActivityLauncher kind 3): the destination when the link names
 * one, else the link itself. The continuation the decompiled constructor takes is the block's completion, which
 * launch supplies itself.
 */
class LinkOpenCoroutine(
    private val link: Uri,
    private val target: Uri?,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = (target ?: link).toString()
        AppUtils.getComponents(context).sessionOwner.launch(ActivityLauncher(url, 3, ArticleHost(context)))
    }
}
