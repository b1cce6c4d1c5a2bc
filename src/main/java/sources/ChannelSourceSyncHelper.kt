package sources

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.core2.components

/**
 * The start-up sync of the channels' sources and content: [syncSources] reloads the remote config's channels and
 * sources, [syncContent] fetches the first page of every channel's articles, and [removeNotifications] takes the
 * notifications of channels that were opened off the status bar (they are posted under the channel id).
 */
class ChannelSourceSyncHelper(private val context: Context) {

    suspend fun syncSources() {
        context.components.taxonomy.refresh()
    }

    suspend fun syncContent() {
        val components = context.components
        components.scheduler.updateChannels(components.database.channelDao().getAll())
    }

    fun removeNotifications(channelIds: List<Long>) {
        val manager = NotificationManagerCompat.from(context)
        for (channelId in channelIds) {
            manager.cancel(channelId.toInt())
        }
    }
}
