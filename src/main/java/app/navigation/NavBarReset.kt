@file:JvmName("NavBarReset")

package app.navigation

import app.dispatch2.FlowCollector
import app.docs.CoreActivityCallback

/**
 * Puts the activity's system bars back to the app's colors through [hub] (as a config change does), once a
 * screen that drew its own navigation bar closes.
 */
fun resetNavBar(hub: FlowCollector) {
    hub.post(CoreActivityCallback { it.updateSystemBars() })
}
