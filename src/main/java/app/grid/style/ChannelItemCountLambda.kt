/*
 * Counts the sources stored for the post's channel and category, with one suspending database
 * query made through the cell's context.
 */
package app.grid.style

class ChannelItemCountLambda(private val style: FlexReporterPostCellStyle) {
    suspend fun invoke(): Int {
        val channelSourceSync = style.context.database.sourceDao()
        val channelId = style.article.channelId
        val channelCategory = style.article.channelCategory
        return channelSourceSync.getSourcesForChannel(channelId, channelCategory).size
    }
}
