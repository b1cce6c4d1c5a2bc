/*
 * Runs the whole dismissal (opening the link, marking the alert seen and showing the next alert)
 * on the IO dispatcher. The caller stays suspended until it finishes.
 */
package app.alert

import app.analytics.DatabaseRepository
import app.channel.Config
import app.core2.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles a tap on a button of an in-app alert.
 */
public suspend fun InAppAlertManager.launchInAppAlert(alertButton: AlertButton, alert: InAppAlert, databaseRepository: DatabaseRepository, alerts: List<InAppAlert>, pageConfig: Config?, linkHandler: DialogHelper) {
    withContext(Dispatchers.IO) {
        dismissInAppAlert(alertButton, alert, databaseRepository, alerts, pageConfig, linkHandler)
    }
}
