/*
 * Builds the visible tab list for a layout from its config data and publishes it to the view
 * model's tab state. It first resolves a base context, possibly from a parent layout, then pairs
 * each tab JSON with a context. It filters those pairs by their conditions, turns them into tabs
 * according to tab type, and caps the list. Finally it compares the result with the current tabs
 * and either returns, emits an event, or updates the state.
 */
package app.navigation2

import app.channel.Config
import app.channel2.ArticleItem as ArticleContext
import app.channel2.ChannelContent as ChannelContext
import app.channel2.ChannelRepository
import app.channel2.ConversationsNode
import app.channel2.NotificationsNode
import app.channel2.BirthdaysCollection as ProfileCollectionNode
import app.channel2.RootNode
import app.channel2.ServiceContext
import app.remoteconfig.ConditionEvaluator
import app.json.MapValueReader
import app.tabs.createTab
import com.renmetix.androidcore.content.tabs.TabJson

class LayoutTabsLoader( private val context: Config,
                        private val layoutRoot: RootNode,
                        private val repository: ContentViewModel )
{
    suspend fun load()
    {
        // When layout.parent names a layout that the root's settings can find, tabs resolve
        // against that layout's repository. Otherwise, or when resolve() yields null, the root
        // node is used.
        val parentId = MapValueReader.read( "layout.parent", MapValueReader.toMap( this.context.data ), true )
            .getAs( String::class.java, true ) as String?
        val service: ServiceContext = parentId
            ?.let { id -> this.layoutRoot.settings().parentLayout( id ) }
            ?.data
            ?.let { data -> ChannelRepository( data, this.layoutRoot ) }
            ?.resolve()
            ?: this.layoutRoot

        // Conditions are checked against this config, the session's login state and the
        // environment.
        val conditions = ConditionEvaluator( this.context,
                                             this.repository.dependencies.session::isLoggedIn,
                                             this.repository.dependencies.environment )
        // Each tab JSON is paired with its context, which is null when it cannot be resolved
        // against the base.
        val channels = MapValueReader.read( "layout.tabs", MapValueReader.toMap( this.context.data ), true )
            .getList( TabJson::class.java )
            .map { json -> json to this.repository.resolveTabContext( json, service ) }

        // Kept pairs go into a map in layout order, and tab JSONs that compare equal keep only the
        // last context.
        val visible = channels.filter { ( tab, tabContext ) ->
            val conditionMet = tab.properties?.let { properties -> conditions.evaluate( MapValueReader.read( "condition", properties, true ) ) } ?: true
            val parent = tab.properties?.let { properties -> MapValueReader.read( "parent", properties, true ).getAs( String::class.java, true ) as String? }
            // A tab that names a parent is dropped when its context could not be resolved
            !( parent != null && tabContext == null || !conditionMet )
        }.toMap()

        // Tab types are matched by ordinal; at most five tabs are kept
        val tabs = visible.mapNotNull { ( key, value ) ->
            when ( key.type.ordinal )
            {
                // An article tab needs an article context, and any other context drops it.
                3 -> if ( value is ArticleContext ) createTab( key, value, this.context ) else null
                // Profile tabs use whatever the profiles setting resolves from the tab's context,
                // or from the root when that is null. A null resolution drops the tab.
                4 -> this.context.profiles().resolveContext( value ?: this.layoutRoot )?.let { resolved -> createTab( key, resolved, this.context ) }
                // A profile collection tab reads the stored collection from the database and wraps
                // it with the tab's context or the root. It is dropped while collections are
                // disabled.
                5 -> if ( this.context.profiles().isCollectionEnabled() )
                     {
                         val collection = this.repository.dependencies.database.profileCollectionDao().getProfileCollection()
                         createTab( key, ProfileCollectionNode( collection, value ?: this.layoutRoot, false ), this.context )
                     }
                     else null
                // Notification and conversation tabs always use the root node and exist only while
                // their feature is enabled.
                8 -> if ( this.context.notifications().isEnabled() ) createTab( key, NotificationsNode( this.layoutRoot ), this.context ) else null
                9 -> if ( this.context.conversations().isEnabled() ) createTab( key, ConversationsNode( this.layoutRoot ), this.context ) else null
                else -> createTab( key, value ?: this.layoutRoot, this.context )
            }
        }.take( 5 )

        // Checksums of the channel tabs show whether the set of channels changed, regardless of
        // tab order.
        val current = this.repository.tabState.value
        val currentChannelChecksums = current
            ?.filter { it.context is ChannelContext }
            ?.map { (it.context as ChannelContext).channel.checksum }
        val newChannelChecksums = tabs
            .filter { it.context is ChannelContext }
            .map { (it.context as ChannelContext).channel.checksum }

        // Nothing to do when the channels are unchanged and the tab count is the same
        if ( !current.isNullOrEmpty()
             && ( newChannelChecksums.isNotEmpty() || currentChannelChecksums.isNullOrEmpty() )
             && ( currentChannelChecksums == null || ( currentChannelChecksums.size == newChannelChecksums.size && currentChannelChecksums.containsAll( newChannelChecksums ) ) )
             && tabs.size == current.size )
        {
            // For example, current channels [A, B] and new channels [B, A] with equal tab counts
            // return here and leave the state untouched.
            return
        }

        if ( current != null )
        {
            val previousFirst = current.firstOrNull()?.context
            val newFirst = tabs.firstOrNull()?.context
            // A non-empty tab list is not replaced when its size or first tab changes; an event is
            // emitted instead. For example, four current tabs and five new ones take this path.
            if ( current.isNotEmpty() && ( current.size != tabs.size || previousFirst == null || newFirst == null || !previousFirst.isSameAs( newFirst ) ) )
            {
                this.repository.dependencies.events.emit( 2131230781 )
                return
            }
        }

        // This point is reached when there are no current tabs, or when the counts match and the
        // first tab is the same.
        this.repository.tabState.update( tabs )
    }
}
