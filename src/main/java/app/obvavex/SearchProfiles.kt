/*
 * Picks a profile DAO query factory in one of three branches, maps each row to a list item with a
 * running index, and emits it as paged LiveData built from the owner's paging config. The branch
 * depends on whether the query is empty, on isInitialLoad and on the sort order from
 * isSortedByFirstName. The search results collection is created lazily and stored on the owner, so
 * later calls share it.
 */
package app.obvavex

import androidx.lifecycle.LiveDataScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.obvavex.cell.ProfileCell

/**
 * Emits the paged profile list for [query].
 *
 * An empty query lists all profiles. Otherwise the local profiles are searched, or, while the
 * people finder collection has no local profiles yet, a remote search fills the search results
 * collection, which is then read back with a full-text match.
 */
class SearchProfiles(
    private val owner: ObvaVexViewModel,
    /** Search text; null or empty lists all profiles. */
    private val query: String?
) {
    suspend operator fun invoke(scope: LiveDataScope<PagedList<ProfileCell>>) {
        val context = owner.viewContext

        // The current user is left out of people finder results.
        val committedProfileUids = if (owner.isFilterEnabled) {
            listOfNotNull(context.getCurrentUser()?.uid)
        } else emptyList()

        // isInitialLoad is true only when the owner enables it and obvaVexCollection is null or
        // counts zero profiles; a collection with 0 rows sends a non-empty query to the remote
        // branch.
        val isInitialLoad = owner.isInitialLoadEnabled && owner.obvaVexCollection
            .let { it == null || context.getDatabase().profileDao().countProfiles(it.id) == 0 }

        val factory = if (query.isNullOrEmpty()) {
            // When the query is empty, abandoned rows of the search results collection are
            // cleared, but only if that collection already exists.
            owner.searchResultsCollection?.let {
                context.getDatabase().profileDao().clearAbandoned(it.id)
            }
            if (owner.isSortedByFirstName()) {
                context.getDatabase().profileDao()
                    .getProfilesByFirstName(owner.defaultSource.id, committedProfileUids)
            } else {
                context.getDatabase().profileDao()
                    .getProfilesByLastName(owner.defaultSource.id, committedProfileUids)
            }
        } else if (!isInitialLoad) {
            if (owner.isSortedByFirstName()) {
                // The query is wrapped in asterisks as a full-text pattern, so "ann" reaches the
                // DAO as "*ann*".
                context.getDatabase().profileDao()
                    .searchProfilesByFirstName(owner.defaultSource.id, "*$query*", committedProfileUids)
            } else {
                context.getDatabase().profileDao()
                    .searchProfilesByLastName(owner.defaultSource.id, "*$query*", committedProfileUids)
            }
        } else {
            // The collection is created on the first call that reaches this branch and is then
            // reused.
            if (owner.searchResultsCollection == null) {
                owner.searchResultsCollection =
                    context.getDatabase().profileCollectionDao().getSearchResults()
            }

            // Remote search only starts once the query is long enough.
            if (query.length >= owner.searchSettings().minQueryLength) {
                val repo = owner.obvaVexRepository
                // An empty filter list becomes null, so no filter map is built and the search gets
                // null filters.
                val filters = owner.searchFilters()?.takeIf { it.isNotEmpty() }
                val filterMap = filters?.let {
                    owner.searchSettings().buildSearchFilters(context.getTimeWindow(), context.getSyncClient(), it)
                }
                val resultsCollection = owner.searchResultsCollection
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property searchResultsCollection has not been initialized"
                    )
                repo.search(
                    query,
                    filterMap,
                    owner.searchResultLimit(),
                    owner.obvaVexCollection,
                    resultsCollection
                )
            }

            // Results are read locally whether or not a remote search ran; the parent id falls
            // back to the default source when obvaVexCollection is null.
            val collectionId = (owner.obvaVexCollection ?: owner.defaultSource).id
            val resultsCollection = owner.searchResultsCollection
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property searchResultsCollection has not been initialized"
                )
            if (owner.isSortedByFirstName()) {
                context.getDatabase().profileDao().searchResultsSortedByFirstName(
                    resultsCollection.id,
                    collectionId,
                    "*$query*",
                    committedProfileUids
                )
            } else {
                context.getDatabase().profileDao().searchResultsSortedByLastName(
                    resultsCollection.id,
                    collectionId,
                    "*$query*",
                    committedProfileUids
                )
            }
        }

        // The mapping lambda captures index, so rows are numbered 0, 1, 2 and so on in the order
        // they are mapped.
        var index = 0
        val profiles = factory
            .map { owner.toListItem(it, index++) }
            .toLiveData(owner.pagedListConfig())
        // emitSource replaces any source previously emitted in this scope.
        scope.emitSource(profiles)
    }
}
