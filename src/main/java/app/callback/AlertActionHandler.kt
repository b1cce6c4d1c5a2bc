package app.callback

import app.alert.AlertButton
import app.alert.InAppAlert
import app.alert.InAppAlertManager
import app.alert.launchInAppAlert
import app.analytics.DatabaseRepository
import app.channel.Config
import app.core2.DialogHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * What a tap on a button of an in-app alert does (the alert dialog hands it the button): the alert is dismissed
 * through [InAppAlertManager.launchInAppAlert] (a "link" button opens its URL, the alert is marked seen and the next
 * of [alerts] is shown). The dismissal runs in the global scope, as the dialog that started it is gone by then.
 */
class AlertActionHandler(
    private val manager: InAppAlertManager,
    private val alert: InAppAlert,
    private val analytics: DatabaseRepository,
    private val alerts: List<InAppAlert>,
    private val config: Config?,
    private val linkHandler: DialogHelper,
) : (AlertButton) -> Unit {

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    override fun invoke(button: AlertButton) {
        GlobalScope.launch {
            manager.launchInAppAlert(button, alert, analytics, alerts, config, linkHandler)
        }
    }
}
