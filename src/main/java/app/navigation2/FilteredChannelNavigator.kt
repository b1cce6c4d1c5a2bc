package app.navigation2

import android.view.View
import app.channel2.ChannelContent
import app.content.FilteredChannelLoader
import app.ui.navControllerFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.navigation2.ActionHandler as AppScope

class FilteredChannelNavigator(
    private val channelData: ChannelContent,
    private val items: List<Any>,
    private val owner: AppScope,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The filtered channel is built from the given items on the IO dispatcher.
        val channel = withContext(Dispatchers.IO, FilteredChannelLoader(channelData, items))
        // This uses the loaded channel's own service context, not the one from channelData.
        val filteredContent = ChannelContent(channel, channel.serviceContext)
        val navController = navControllerFor(view)
        owner.openChannel(filteredContent, view, navController)
    }
}
