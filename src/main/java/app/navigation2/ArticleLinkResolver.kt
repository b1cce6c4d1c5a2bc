/*
 * Routes a link to its screen: an article when its id is present, otherwise its channel, otherwise
 * it logs a warning naming the link.
 */
package app.navigation2

import android.util.Log
import android.view.View
import okhttp3.HttpUrl as ParsedUrl

class ArticleLinkResolver(
    private val articleId: Long?,
    private val channelId: Long?,
    private val resolver: ActionHandler,
    private val view: View,
    private val link: ParsedUrl,
) {

    suspend fun resolve() {
        if (articleId == null && channelId != null) {
            resolver.openChannel(channelId, view)
            return
        }
        // The channel id, possibly null, goes along with the article id.
        if (articleId != null) {
            resolver.openArticle(articleId, channelId, view)
            return
        }
        Log.w(
            "Navigation",
            "Cannot read article / channel ids from link: " + link
        )
    }
}
