/*
 * Opens a link as an in-app article when its host is listed in the potentialArticleLinkDomains
 * setting. It fetches the article by URL, looks up its channel, and hands both to the navigator.
 * It returns true only once the article is opened, and false tells the caller the link was not
 * handled.
 */
package app.navigation2

import android.util.Log
import android.view.View
import app.channel2.ArticleItem
import app.channel2.ChannelContent
import app.json.MapValueReader
import okhttp3.HttpUrl

class ArticleLinkCoroutine( private val navigator: ActionHandler,
                            private val request: HttpUrl,
                            private val view: View )
{
    suspend operator fun invoke(): Boolean
    {
        val core = this.navigator.appContext
        // The setting may hold a list or a single string. A string such as "example.com" becomes a
        // one-element list. Missing settings or a missing value leave the link unhandled.
        val potentialArticleLinkDomains = core.settings()
            .settings()
            .values()
            ?.let { map -> MapValueReader.read( "potentialArticleLinkDomains", map, true ) }
            ?.let { valueReader -> valueReader.getAs( List::class.java, true ) as List<String>? ?: ( valueReader.getAs( String::class.java, true ) as String? )?.let { listOf( it ) } }
            ?: return false

        val potentialArticleLinkDomain = potentialArticleLinkDomains.firstOrNull { s -> s == this.request.host } ?: return false

        try
        {
            // Loading is shown while the network fetch and database lookup run, and the finally
            // block clears it on every exit, including failures.
            core.getAccounts().loadingState.postValue( true )
            val article = core.getAppConfig().fetchArticleByLink( this.request.toString() )
            if ( article == null )
            {
                core.getAccounts().loadingState.postValue( false )
                return false
            }
            // When no stored channel exists for the article, the app context serves as the
            // article's parent context.
            val channelContext = core.database().channelDao().getById( article.article.channelId ).firstOrNull()?.let { channel -> ChannelContent( channel, core ) }
            this.navigator.open( ArticleItem( article, channelContext ?: core ), view )
            return true
        }
        catch ( e: Throwable )
        {
            // Any failure in fetching, lookup or navigation is logged and reported as unhandled.
            Log.e( "Navigation", "Failed to download articleByLink", e )
            return false
        }
        finally
        {
            core.getAccounts().loadingState.postValue( false )
        }
    }
}
