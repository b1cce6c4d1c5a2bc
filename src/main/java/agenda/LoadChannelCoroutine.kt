package agenda

import app.channel.model.ChannelSource
import app.channel2.ChannelContent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The loading of the agenda's bookmarked events channel, launched by AgendaViewModel on the IO dispatcher when
 * bookmarks are on: the channel of the agenda's id in the [BOOKMARKS_CATEGORY] category (the category the agenda's
 * lists tell the bookmarks channel by), stored the first time as a copy of the agenda's channel, becomes the view
 * model's loadedChannel, the context of the pager's second page; stored with the agenda's sources, whose bookmarked
 * events the pager's sync (ChannelSyncCoroutine) puts in it. The code does not spell out how that channel is
 * found: this is chosen here, after the placeholder channel a filtered channel is stored as. [completion] is the
 * continuation slot of the compiled lambda it is created as; the launcher hands its own.
 */
class LoadChannelCoroutine(
    private val viewModel: AgendaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val agenda = viewModel.channel
        val channelDao = agenda.database().channelDao()
        val channel = channelDao.getById(agenda.channel.id).firstOrNull { it.category == BOOKMARKS_CATEGORY }
            ?: agenda.channel.copy(category = BOOKMARKS_CATEGORY, root = false).also { bookmarks ->
                channelDao.insert(bookmarks)
                // It takes the agenda's sources: the bookmarks of those sources are its events.
                val database = agenda.database()
                database.sourceDao().getSourcesForChannel(agenda.channel.id, agenda.channel.category).forEach { source ->
                    database.channelSourceDao().insert(ChannelSource(bookmarks.id, source.id, source.sort ?: 0, BOOKMARKS_CATEGORY))
                }
            }
        viewModel.loadedChannel = ChannelContent(channel, agenda)
    }

    companion object {
        /** The category of an agenda's bookmarked events channel. */
        const val BOOKMARKS_CATEGORY = "bookmarks_channel"
    }
}
