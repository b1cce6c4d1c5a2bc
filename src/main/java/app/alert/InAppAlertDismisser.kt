/*
 * Handles a tap on an in-app alert button: a "link" button whose value parses as a URL opens it,
 * the current profile (if loaded) marks the alert seen, and showAlert gets the remaining alerts.
 */
package app.alert

import app.analytics.DatabaseRepository
import app.channel.Config
import app.core2.DialogHelper

internal suspend fun InAppAlertManager.dismissInAppAlert(alertButton: AlertButton, alert: InAppAlert, databaseRepository: DatabaseRepository, alerts: List<InAppAlert>, pageConfig: Config?, linkHandler: DialogHelper) {
    if (alertButton.type == "link") {
        alertButton.value?.asUrl()?.let { url ->
            linkHandler.openLink(
                LinkRequest(
                    url,
                    id = null
                )
            )
        }
    }
    userProfileRepository.profile.value?.markInAppAlertAsSeen(alert, alertButton, databaseRepository)
    // The copy leaves the caller's list untouched; with alerts [a, b] and alert a, showAlert
    // receives [b].
    val updatedAlerts = ArrayList(alerts)
    updatedAlerts.remove(alert)
    showAlert(updatedAlerts, databaseRepository, pageConfig, linkHandler)
}
