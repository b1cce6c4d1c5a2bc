package magazine

import app.magazine.SearchDestination
import kotlinx.coroutines.CoroutineScope

/**
 * The clean-up after a filtered channel's magazine (category "filtered_channel") is left: the placeholder channel
 * that FilteredChannelLoader stored for it, with the articles copied into it, is removed from the database, so the
 * next filter starts from an empty copy. Runs as the block of a launch that outlives the screen.
 */
fun MagazineRefreshSetup(viewModel: SearchDestination): suspend CoroutineScope.() -> Unit = {
    val channel = viewModel.channelContext.channel
    val database = viewModel.channelContext.database()
    val articleStore = database.articleStore()
    articleStore.deleteArticles(articleStore.getArticlesForChannel(channel.id, channel.category))
    database.channelDao().deleteAll(listOf(channel))
}
