package app.analytics

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The write of one analytics event (DatabaseRepository.transact), run on the IO dispatcher: the event is stored in
 * the events table (AnalyticsEventData); with [uploadNow] the stored events are sent at once
 * (MainViewModel.uploadAnalyticsEvents), otherwise they wait for the next upload.
 */
class TransactBlock(
    private val event: AnalyticsEventData,
    private val repository: DatabaseRepository,
    private val uploadNow: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.database.analyticsEventDao().insert(event)
        if (uploadNow) {
            repository.settings.uploadAnalyticsEvents()
        }
    }
}
