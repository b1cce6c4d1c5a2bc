/*
 * Produces the paged profile list for a birthdays collection and sends it into the caller's
 * LiveDataScope. The presence of a filter and the profile source's first-name sort flag pick one
 * of four profileDao queries. Each profile is wrapped in a ProfileNode, and each page of nodes is
 * turned into cells through createProfileFlow. The view model's paging config drives the LiveData,
 * which is passed through k0_2.f before it is emitted.
 */
package app.birthdays

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.birthdays.GalleryDestination as BirthdaysViewModel
import app.channel2.BirthdaysCollection
import app.channel2.ProfileNode
import app.obvavex.cell.ProfileCell
import app.request.k0_2

suspend fun queryBirthdays(
    viewModel: BirthdaysViewModel,
    collection: BirthdaysCollection,
    filter: String?,
    liveDataScope: LiveDataScope<PagedList<ProfileCell>>
) {
    val serviceContext = viewModel.viewContext
    val profileDao = serviceContext.getDatabase().profileDao()

    val profilesSource =
        if (filter != null && filter.isNotEmpty()) {
            // The filter is wrapped in asterisks on both sides; for example, "ann" becomes
            // "*ann*".
            val search = "*$filter*"
            if (collection.getTimeWindow().getProfileSource().isSortOnFirstName()) {
                // Every one of the four queries gets the same empty list as its last argument.
                profileDao.searchProfilesByFirstName(collection.collection.id, search, emptyList<String>())
            } else {
                profileDao.searchProfilesByLastName(collection.collection.id, search, emptyList<String>())
            }
        } else {
            if (collection.getTimeWindow().getProfileSource().isSortOnFirstName()) {
                profileDao.getProfilesByFirstName(collection.collection.id, emptyList<String>())
            } else {
                profileDao.getProfilesByLastName(collection.collection.id, emptyList<String>())
            }
        }

    // Each profile becomes a node of the birthdays collection, and each page of nodes the view model's cells.
    val mappedProfiles = profilesSource.map { profile -> ProfileNode(profile, collection) }
    // mapByPage converts a whole loaded page at once, so createProfileFlow runs per profile only
    // for pages the list actually loads.
    val profilesFlow = mappedProfiles.mapByPage { page -> page.map { viewModel.createProfileFlow(it.profile) } }
        .toLiveData(viewModel.pagedListConfig())
    @Suppress("UNCHECKED_CAST")
    val liveData = k0_2.f(profilesFlow) as LiveData<PagedList<ProfileCell>>

    // emitSource swaps out any source this scope emitted earlier, so a new filter replaces the old
    // list rather than adding to it.
    liveDataScope.emitSource(liveData)
}
