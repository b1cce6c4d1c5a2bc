/*
 * Builds a channel view filtered to the given sources and opens it. FilteredChannelLoader runs on
 * the IO dispatcher, and its channel and service context form a new ChannelContent. The owner then
 * opens that content with the NavController found from the view.
 */
package app.navigation2

import android.view.View
import app.channel2.ChannelContent
import app.content.FilteredChannelLoader
import com.renmetix.androidcore.engine.database.entity.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.actions.DimensionUtils
import app.navigation2.ActionHandler as AppScope

class FilteredChannelNavigator(
    private val channelData: ChannelContent,
    private val items: List<Source>,
    private val owner: AppScope,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val channel = withContext(Dispatchers.IO) { channelData.FilteredChannelLoader(items) }
        val filteredContent = ChannelContent(channel.channel, channel.serviceContext)
        val navController = DimensionUtils.findNavController(view)
        // openChannel runs in the invoking context, only after the IO work has returned.
        owner.openChannel(filteredContent, view, navController)
    }
}
