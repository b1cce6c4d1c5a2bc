/*
 * Opens a channel screen. The stored channel record is combined with the given ServiceContext into
 * a collapsed ChannelContent, which is handed in a Bundle to ChannelOpener on the main thread.
 */
package app.navigation2

import android.os.Bundle
import android.view.View
import app.channel2.ChannelContent
import app.channel2.ServiceContext
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.navigation2.ActionHandler as AppScope

class ChannelNavigator(
    private val view: View,
    private val owner: AppScope,
    private val destination: ServiceContext
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The record is read in the invoking context, without a dispatcher switch in this method.
        val channelRecord = owner.appContext.database().channelDao().load()
        val destContent = ChannelContent(channelRecord, destination).apply { displayCollapsed = true }
        val destArgs = Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(destContent.toParcelable(), null))
        }
        withContext(Dispatchers.Main, ChannelOpener(view, destArgs))
    }
}
