/*
 * Opens a service screen for a ServiceContext. The destination is loaded off the main thread,
 * marked collapsed, packed into a Bundle and passed to ServiceOpener on the main thread.
 */
package app.navigation2

import android.os.Bundle
import android.view.View
import app.channel2.ServiceContext
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.navigation2.ActionHandler as AppScope

class ChannelNavigation(
    private val view: View,
    private val owner: AppScope,
    private val destination: ServiceContext
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java click handler builds, with the unused completion of a coroutine body. */
    constructor(view: View, completion: kotlin.coroutines.Continuation<*>?, owner: AppScope, destination: ServiceContext) :
        this(view, owner, destination)

    override suspend fun invoke(scope: CoroutineScope) {
        // ChannelFetcher is passed as the block of withContext, so the load runs on the IO
        // dispatcher and its result comes back here.
        val fetchedResult = withContext(Dispatchers.IO, ChannelFetcher(owner, destination))
        fetchedResult.displayCollapsed = true
        val args = Bundle().apply {
            // The second NavDestinationVariables argument is null, so no extra arguments travel
            // with the destination.
            putParcelable("navDestinationVariables", NavDestinationVariables(fetchedResult.toParcelable(), null))
        }
        withContext(Dispatchers.Main, ServiceOpener(view, args))
    }
}
