package app.grid.style

class ChannelItemCountLambda(private val style: FlexReporterPostCellStyle) {
    /**
     * Suspends while loading; the result is the number of sources for the article's channel and
     * category.
     */
    suspend fun invoke(): Int {
        val channelSourceSync = style.context.storage.channelSourceSync
        val channelId = style.article.getChannelId()
        val channelCategory = style.article.getChannelCategory()
        return channelSourceSync.loadChannelSourceInfos(channelId, channelCategory).size
    }
}
