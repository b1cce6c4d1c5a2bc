/*
 * Syncs the page's comments and shows a generic error alert with an OK button if syncing throws
 * while the device is online. Whatever happens, isEmpty is reset to false afterwards.
 */
package app.comments

import app.alert.AlertParams
import app.alert.AlertParamsFactory
import app.core2.ScreenDependencies
import app.util.isOnNetwork
import util.updateValue
import localization.StringKey

internal suspend fun ArticleCommentsModel.handleError() {
    try {
        // With no pageInfo nothing is synced, so no alert can appear.
        pageInfo?.syncComments()
    } catch (t: Throwable) {
        val ct = context
        // The alert shows only while the device is online.
        if ((ct.getRootContext().screenState.value as ScreenDependencies).context.isOnNetwork) {
            ct.getDialogHelper().show(
                AlertParamsFactory.createWithOk(
                    AlertParams.factory,
                    ct.getUserPolicy(),
                    StringKey.UNKNOWN_ERROR_TITLE,
                    StringKey.UNKNOWN_ERROR_MESSAGE
                )
            )
        }
    } finally {
        isEmpty.updateValue(false)
    }
}
