package app.navigation2

import android.util.Log
import android.view.View
import app.channel2.ArticleContext
import app.channel2.ChannelContext
import app.json.MapValueReader
import md.q_2

class ArticleLinkCoroutine( private val navigator: ContentNavigator,
                            private val request: q_2,
                            private val view: View )
{
    suspend operator fun invoke(): Boolean
    {
        val core = this.navigator.context
        // The setting may be a list or a single string; if it is absent, the link is not handled.
        val potentialArticleLinkDomains = core.settings()
            .linkSettings()
            .properties()
            ?.let { map -> MapValueReader.read( "potentialArticleLinkDomains", map, true ) }
            ?.let { valueReader -> valueReader.getAs( List::class.java, true ) as List<String>? ?: ( valueReader.getAs( String::class.java, true ) as String? )?.let { listOf( it ) } }
            ?: return false

        // Only an exact match on the domain counts.
        val potentialArticleLinkDomain = potentialArticleLinkDomains.firstOrNull { s -> s == this.request.d } ?: return false

        try
        {
            core.state().loading.update( true )
            val article = core.articles().fetchByLink( this.request.i )
            if ( article == null )
            {
                core.state().loading.update( false )
                return false
            }
            // The article opens under its channel when the channel is stored locally, otherwise
            // under core.
            val channelContext = core.database().channelDao().getChannels( listOf( article.getArticle().getChannelId() ) ).firstOrNull()?.let { channel -> ChannelContext( channel, core ) }
            this.navigator.open( ArticleContext.create( article, channelContext ?: core ), view )
            return true
        }
        catch ( e: Throwable )
        {
            // Failures are logged and reported as unhandled; the finally block still resets
            // loading.
            Log.e( "Navigation", "Failed to download articleByLink", e )
            return false
        }
        finally
        {
            core.state().loading.update( false )
        }
    }
}
