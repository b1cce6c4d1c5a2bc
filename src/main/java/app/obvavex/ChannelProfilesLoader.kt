/*
 * Refreshes the owner's profiles according to the type of its default source. A channel-based
 * source updates the channel profiles through the repository while the loading flag is raised. Any
 * other source first loads channels when the owner asks for them, then runs ProfileRefresh.
 */
package app.obvavex

import app.inbox.ProfileCollectionType
import app.channel2.ChannelContent
import app.analytics.ContentType
import app.livedata.ContextProviders
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ChannelProfilesLoader(
    private val owner: ObvaVexViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any failure while loading is swallowed, except cancellation.
        runCatching {
            val context = owner.viewContext
            if (owner.defaultSource.type == ProfileCollectionType.CHANNEL_BASED) {
                ContextProviders.setValue(owner.loadingLiveData, true)
                val repo = owner.obvaVexRepository
                val id = owner.defaultSource.id
                // A channel is passed only when the parent is ChannelContent whose channel is a
                // people finder; otherwise the update gets null.
                val content = context.parent as? ChannelContent
                val channel = if (content != null && content.channel.contentType == ContentType.PEOPLE_FINDER) {
                    content.channel
                } else null
                try {
                    repo.updateChannelProfiles(id, channel)
                } finally {
                    ContextProviders.setValue(owner.loadingLiveData, false)
                }
            } else {
                if (owner.shouldLoadChannels()) {
                    owner.loadObvaVexChannels()
                }
                ProfileRefresh(owner)(scope)
            }
        }.onFailure { if (it is CancellationException) throw it }
    }
}
