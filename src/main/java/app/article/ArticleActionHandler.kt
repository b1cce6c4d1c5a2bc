package app.article

import app.channel2.ArticleItem
import app.torrinor.BottomBarItemType
import com.renmetix.androidcore.engine.article.ArticleWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The article page's action request (ArticleWebView.runAction, DispatchLambda case 11): [actionId] names one of the
 * article's bar actions (a BottomBarItemType, in any case: "like", "bookmark", "share", "comments", ...), which runs
 * on [item] as its bar button would, from [webView], when the article offers it. [request] is the page's message.
 * An action the article doesn't offer, or of a name the app doesn't know, does nothing.
 */
class ArticleActionHandler(
    private val item: ArticleItem,
    private val request: Map<*, *>,
    private val webView: ArticleWebView,
    private val actionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val type = BottomBarItemType.values().firstOrNull { it.name.equals(actionId, ignoreCase = true) } ?: return
        if (!item.isActionAvailable(type)) {
            return
        }
        withContext(Dispatchers.Main) {
            when (type) {
                BottomBarItemType.LIKE, BottomBarItemType.LIKE_CLASSIC, BottomBarItemType.LIKE_MODERN -> item.toggleLike()
                BottomBarItemType.BOOKMARK -> item.toggleBookmark()
                BottomBarItemType.SHARE -> item.share()
                BottomBarItemType.COMMENTS, BottomBarItemType.NUMBER_OF_COMMENTS -> item.openComments(webView)
                BottomBarItemType.MORE -> item.openMore(webView)
                BottomBarItemType.EDIT, BottomBarItemType.DELETE -> item.openEditMenu(webView)
                BottomBarItemType.READAFTERLINK -> item.openReadAfterLink(webView)
                else -> Unit
            }
        }
    }
}
