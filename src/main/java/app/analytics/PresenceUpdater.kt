package app.analytics

import app.util.LazyFactory
import kotlinx.coroutines.CoroutineScope

// Fills the quoted "{online}" placeholder in the event with 1 or 0 depending on connectivity,
// saves the event and, when asked, uploads the pending events.
class PresenceUpdater(
    private val settings: AnalyticsEventData,
    private val config: DatabaseRepository,
    private val notifyOnline: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /** The write as DatabaseRepository.transact runs it on the IO dispatcher. */
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        settings.toString()
        val json = settings.jsonValue
        // The quotes are replaced too, so the JSON ends up holding a bare number instead of a
        // string.
        settings.jsonValue = json.replace("\"{online}\"", if (LazyFactory.isOnline(config.context)) "1" else "0")
        val controller = config.database.analyticsEventDao()
        controller.insert(settings)
        // Runs after the insert, so the upload includes this event.
        if (notifyOnline) config.settings?.uploadAnalyticsEvents()
    }
}
