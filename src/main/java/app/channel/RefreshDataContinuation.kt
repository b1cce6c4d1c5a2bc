package app.channel

import app.channel2.ChannelContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshData(source: ChannelContent) =
    withContext(Dispatchers.IO) {
        source.loadTags()
    }
