package channelorder

import app.channel2.ChannelContent
import com.renmetix.androidcore.engine.conf.json.ChannelJson
import com.renmetix.androidcore.engine.database.entity.Channel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Saves every listed channel with its sort order reset to 0
fun channelSaveCoroutine(actionModel: ChannelOrderViewModel): suspend CoroutineScope.() -> Unit = save@{
    // Does nothing while no list has been loaded.
    val original = actionModel.channelListState.value ?: return@save
    // Each item must hold a ChannelContent. Every channel gets sort order 0, whatever its place in
    // the list.
    val channels = original.map {
        (it.context as ChannelContent).channel
    }.map { channel ->
        Channel.create(
            ChannelJson.withSortOrder(channel.toChannelJson(), sortOrder = 0),
            root = channel.root,
            category = channel.category,
            null,
        )
    }

    with(actionModel.appContext.database) {
        channelDao().applyUpdates(channels)
    }

    // Refresh channel list
    actionModel.loadChannels()
}

/**
 * [channelSaveCoroutine] of [viewModel] as the channel list's save dialog launches it (a coroutine block).
 * [completion] is the continuation slot of the compiled lambda it is created as; the launcher hands its own.
 */
class ChannelSaveCoroutine(
    private val viewModel: ChannelOrderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = channelSaveCoroutine(viewModel).invoke(scope)
}
