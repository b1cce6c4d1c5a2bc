package app.settings

import app.analytics.AnalyticsEvents
import app.html.HtmlParser
import app.user.UserProfile
import com.renmetix.androidcore.engine.database.CoreDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets one preference of the user (a null value removes it) and prepares its sync: the change is
 * stored as a "userPreferences" event, which the next analytics upload sends to the server. The
 * caller saves the user itself.
 */
suspend fun UserProfile.setPreferenceAndPrepareSync(database: CoreDatabase, key: String, value: Any?) {
    val event = when (value) {
        null -> {
            preferences.remove(key)
            AnalyticsEvents.INSTANCE.unsetPreferenceEvent(key)
        }
        is Boolean -> {
            preferences[key] = value
            AnalyticsEvents.INSTANCE.setBooleanPreferenceEvent(key, value)
        }
        else -> {
            preferences[key] = value
            // The event takes the value in its JSON form.
            AnalyticsEvents.INSTANCE.setPreferenceEvent(key, HtmlParser.toJson(value))
        }
    }
    withContext(Dispatchers.IO) {
        database.analyticsEventDao().insert(event)
    }
}
