package app.birthdays

import androidx.lifecycle.LiveDataScope
import androidx.paging.PagingData
import app.channel2.BirthdaysCollection
import app.request.k0_2
import s2.h_2
import search.SearchPatterns
import sync.SyncFactory
import ud.l_2

suspend fun queryBirthdays(
    viewModel: BirthdaysViewModel,
    collection: BirthdaysCollection,
    filter: String?,
    liveDataScope: LiveDataScope<PagingData<Data>>
) {
    val serviceContext = viewModel.getServiceContext()
    val profileDao = serviceContext.getDatabase().profileDao()

    // A null or empty filter lists the whole collection; otherwise the collection is searched.
    // Either way, sort order follows the time window's ascending option, and the last argument is
    // always an empty list.
    val profilesSource =
        if (filter != null && filter.isNotEmpty()) {
            val search = SearchPatterns.build('*', "*", filter)
            if (collection.getTimeWindow().getOptions().isAscending()) {
                profileDao.searchProfilesAscending(collection.getCollection().getId(), search, emptyList())
            } else {
                profileDao.searchProfiles(collection.getCollection().getId(), search, emptyList())
            }
        } else {
            if (collection.getTimeWindow().getOptions().isAscending()) {
                profileDao.getProfilesAscending(collection.getCollection().getId(), emptyList())
            } else {
                profileDao.getProfiles(collection.getCollection().getId(), emptyList())
            }
        }

    val mappedProfiles = profilesSource.b(SyncFactory(collection, 2))
    val profilesFlow = l_2.O(h_2(mappedProfiles, 0, SyncFactory(viewModel, 3)), viewModel.getIoDispatcher(), null, 14)
    val liveData = k0_2.f(profilesFlow)

    // emitSource drops any source emitted earlier from this scope, so only the latest query feeds
    // the LiveData.
    liveDataScope.emitSource(liveData)
}
