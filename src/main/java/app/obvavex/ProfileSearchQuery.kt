/*
 * Acts as the block of a liveData builder: it picks one profile DAO query and emits it as the
 * LiveData's source. An empty query lists the whole profile directory. Otherwise it runs a name
 * search on the profile collection, or a combined search over the obvaVex or profile collection
 * and a search-results collection. In each case filterLoaded chooses between the first-last and
 * last-first name ordering. The block writes shared view-model state: it resets queryState and may
 * create searchResultsCollection.
 */
package app.obvavex

import app.livedata.ContextProviders
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope

class ProfileSearchQuery(
    private val viewModel: ObvaVexViewModel,
    private val query: String?
) : suspend (LiveDataScope<List<ProfileSearchResult>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<ProfileSearchResult>>) {
        var source: LiveData<List<ProfileSearchResult>>? = null
        val channelDb = viewModel.channelDb
        // The signed-in user's uid is excluded only when filterEnabled is set and a current user
        // exists; otherwise nothing is excluded.
        val excludedIds = if (viewModel.filterEnabled) {
            listOfNotNull(
                channelDb.currentUser?.uid
            )
        } else {
            emptyList()
        }
        // This flag ignores query. It is true only when initialLoadEnabled is set and the obvaVex
        // collection is missing or holds zero profiles. For example, that case with query "ann"
        // runs the combined search with "*ann*".
        val emptyQuery = viewModel.initialLoadEnabled && (
                viewModel.obvaVexCollection == null ||
                        channelDb.profileDao.countProfiles(
                            viewModel.obvaVexCollection!!.id
                        ) == 0)
        ContextProviders.setValue(viewModel.queryState, "")
        // A null or empty query always gets the directory listing, whatever emptyQuery holds.
        if (query.isNullOrEmpty()) {
            source = if (viewModel.filterLoaded) {
                channelDb.profileDao.getDirectoryByCollectionIdSortedByFirstNameLastName(
                    channelDb.profileCollection.id,
                    excludedIds
                )
            } else {
                channelDb.profileDao.getDirectoryByCollectionIdSortedByLastNameFirstName(
                    channelDb.profileCollection.id,
                    excludedIds
                )
            }
        } else if (!emptyQuery) {
            if (viewModel.filterLoaded) {
                source = channelDb.profileDao.getSearchQueryStringByCollectionIdFirstNameLastName(
                    channelDb.profileCollection.id,
                    "*$query*",
                    excludedIds
                )
            } else {
                source = channelDb.profileDao.getSearchQueryStringByCollectionIdLastNameFirstName(
                    channelDb.profileCollection.id,
                    "*$query*",
                    excludedIds
                )
            }
        } else {
            // Search within both the people finder collection and the search results collection
            if (viewModel.searchResultsCollection == null) {
                // The collection is stored on the view model, so later searches reuse it, and the
                // non-null assertions below rely on it.
                val profileCollectionDao = channelDb.profileCollectionDao
                viewModel.searchResultsCollection = profileCollectionDao.createSearchResultsCollection()
            }
            source = if (viewModel.filterLoaded) {
                // Without an obvaVex collection, the profile collection's id is searched in its
                // place.
                channelDb.profileDao.getSearchResultsByCollectionIdFirstNameLastName(
                    (viewModel.obvaVexCollection ?: channelDb.profileCollection).id,
                    viewModel.searchResultsCollection!!.id,
                    "*$query*",
                    excludedIds
                )
            } else {
                channelDb.profileDao.getSearchResultsByCollectionIdLastNameFirstName(
                    (viewModel.obvaVexCollection ?: channelDb.profileCollection).id,
                    viewModel.searchResultsCollection!!.id,
                    "*$query*",
                    excludedIds
                )
            }
        }
        // Every branch assigns source before this point. emitSource swaps out any source this
        // block emitted before.
        scope.emitSource(source!!)
    }

}
