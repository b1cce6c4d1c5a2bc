package app.channel

import app.channel2.ChannelContent

/**
 * The tags of this context's channel (the ChannelTag rows), as the channel filters match their "tags" lists against
 * them.
 */
suspend fun ChannelContent.loadTags(): List<String> =
    database().y().getTags(channel.id, channel.category)
