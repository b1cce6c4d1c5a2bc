/*
 * Runs a profile search on the IO dispatcher by handing a ProfileSearchFetchCoroutine, built from
 * the same arguments, to withContext as its block.
 */
package app.profile

import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProfileSearchDispatchCoroutine(
    private val service: ProfileRepository,
    private val query: String,
    private val filters: Map<String, Any?>,
    private val limit: Int?,
    private val currentCollection: ProfileCollection?,
    private val targetCollection: ProfileCollection,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The caller suspends until the fetch finishes, because the fetch object serves as the
        // CoroutineScope block.
        withContext(
            Dispatchers.IO,
            ProfileSearchFetchCoroutine(
                service, query, filters, limit,
                currentCollection, targetCollection
            )
        )
    }
}
