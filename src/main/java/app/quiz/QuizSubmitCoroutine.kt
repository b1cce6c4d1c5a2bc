package app.quiz

import app.alert.AlertParams
import app.alert.AlertParamsFactory
import app.analytics.AnalyticsEvents
import kotlin.coroutines.cancellation.CancellationException
import localization.StringKey

/**
 * Writes the collected quiz answers through the database repository and
 * starts a sync. On failure an unknown-error dialog is shown. In every case
 * the busy flag is cleared and loading is hidden afterwards.
 */
suspend fun QuizViewModel.launchSubmit(answers: List<Map<String, Any>>) {
    // Any Throwable from the transaction or from starting sync, other than cancellation, leads to
    // the unknown-error dialog.
    try {
        val repository = appSession.getDatabaseRepository()
        val event = AnalyticsEvents.quizEvent(quizInsert, answers, completed)
        repository.transact(event, true)
        appSession.getSyncEngine().startScheduleSync()
    } catch (e: Throwable) {
        if (e is CancellationException) {
            isBusy.value = false
            hideLoading()
            throw e
        }
        try {
            val message = AlertParamsFactory.createWithOk(
                AlertParams.factory,
                appSession.getUserPolicy(),
                StringKey.UNKNOWN_ERROR_TITLE,
                StringKey.UNKNOWN_ERROR_MESSAGE
            )
            appSession.getSession().showDialog(message)
        } catch (t: Throwable) {
            // If the dialog also fails, busy and loading are still cleared before the error is
            // rethrown.
            isBusy.value = false
            hideLoading()
            throw t
        }
        isBusy.value = false
        hideLoading()
        return
    }
    // Reached only on success; each path clears busy and hides loading exactly once.
    isBusy.value = false
    hideLoading()
}
