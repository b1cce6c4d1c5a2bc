package app.alert

import app.analytics.DatabaseRepository
import app.settings.setPreferenceAndPrepareSync
import app.user.AppPreferenceType
import app.user.UserProfile

/**
 * Records the alert as seen by the user: its id, with the action of the button that closed it, among the user's
 * seen in-app alerts app preferences (UserProfile.didSeeInAppAlertId reads them, and InAppAlertManager shows such an
 * alert no more). The changed group is synced like any preference and the profile is stored through the user
 * repository of [analytics]'s view model.
 */
suspend fun UserProfile.markInAppAlertAsSeen(alert: InAppAlert, button: AlertButton, analytics: DatabaseRepository) {
    val seen = LinkedHashMap<Any?, Any?>()
    (preferences[AppPreferenceType.SEEN_IN_APP_ALERTS.key] as? Map<*, *>)?.let { seen.putAll(it) }
    seen[alert.id] = button.action
    setPreferenceAndPrepareSync(analytics.database, AppPreferenceType.SEEN_IN_APP_ALERTS.key, seen)
    analytics.settings.authStore.save(this)
}
