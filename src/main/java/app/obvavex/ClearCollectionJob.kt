/*
 * Clears abandoned profiles of the owner's search results collection through the profile DAO, or
 * throws UninitializedPropertyAccessException when that collection is null.
 */
package app.obvavex

import kotlinx.coroutines.CoroutineScope

class ClearCollectionJob(
    private val owner: ObvaVexViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dao = owner.viewContext.getDatabase().profileDao()
        val collection = owner.searchResultsCollection
            ?: throw UninitializedPropertyAccessException(
                "lateinit property searchResultsCollection has not been initialized"
            )
        dao.clearAbandoned(collection.id)
    }
}
