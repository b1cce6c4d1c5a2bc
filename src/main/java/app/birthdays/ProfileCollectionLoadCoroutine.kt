package app.birthdays

import app.channel2.BirthdaysCollection
import app.core2.ScreenDependencies
import kotlin.coroutines.cancellation.CancellationException

suspend fun loadProfileCollection(source: BirthdaysCollection) {
    // runCatching drops any failure other than cancellation, so a failed cast or update skips the refresh silently.
    runCatching {
        val repository = (source.getRootContext().appContainer.dependencies as ScreenDependencies).profileRepository
        val collection = source.collection
        val parameters = source.getTimeWindow().getProfileSource().buildRequestParams(source.getTimeWindow(), source.getSyncClient(), null)
        repository.updateCollection(collection, parameters)
    }.onFailure { if (it is CancellationException) throw it }
}
