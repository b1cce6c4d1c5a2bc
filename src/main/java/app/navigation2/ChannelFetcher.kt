/*
 * Loads the full service destination for a ServiceContext through the app's destination loader;
 * ChannelNavigation runs it on the IO dispatcher and uses the object it returns.
 */
package app.navigation2

import app.channel2.ServiceContext
import app.channel2.ServiceContext as ServiceDestination
import kotlinx.coroutines.CoroutineScope
import app.navigation2.ActionHandler as AppScope

class ChannelFetcher(
    private val owner: AppScope,
    private val destination: ServiceContext
) : suspend (CoroutineScope) -> ServiceDestination {

    override suspend fun invoke(scope: CoroutineScope): ServiceDestination =
        owner.appContext.services().destinationLoader().load(destination)
}
