package app.content

import app.channel2.ChannelContent
import androidx.room.withTransaction
import app.remoteconfig.refreshChannelArticles
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source
import com.renmetix.androidcore.engine.database.models.FilteredChannel

/**
 * Creates a FilteredChannel backed by a placeholder channel that takes its id from the current
 * channel and its title from the single given source, or from the current channel otherwise.
 */
suspend fun ChannelContent.FilteredChannelLoader(sources: List<Source>): FilteredChannel {
    val sampleChannel: Channel = channel

    // A source title is used only when exactly one source is given; for none or several sources,
    // the channel's own title is used.
    val title = if (sources.isNotEmpty() && sources.size == 1)
        sources.single().localizedTitle(localizedStrings())
    else
        sampleChannel.localizedTitle(localizedStrings())

    // The placeholder keeps the current channel's id and uses "filtered_channel" for both of the
    // next two fields.
    val channel1 = Channel(
        sampleChannel.id,
        "filtered_channel",
        "filtered_channel",
        null,
        title,
        true,
        0,
        0,
        null,
        null,
        null,
    )

    val database = database
    database.withTransaction { refreshChannelArticles(database, channel1, sources, sampleChannel) }
    return FilteredChannel(channel1, this, sources)
}
