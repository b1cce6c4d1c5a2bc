/*
 * Reports whether the owner's channel has any reporter platform_channel source that the owner does
 * not treat as read-only.
 */
package app.config

import app.channel2.ChannelContent
import com.renmetix.androidcore.engine.database.entity.Source

class ReporterSourceScan(private val owner: MediaUploadConfig) {
    suspend operator fun invoke(): Boolean {
        val context = owner.context
        // Contexts that are not ChannelContent answer false without querying.
        if (context !is ChannelContent) return false
        return context.database.channelSourceSync()
            .loadSourcesByType(context.channel.id, "platform_channel", "reporter")
            .any { source: Source -> !owner.isReadOnly(source) }
    }
}
