package survey.form

import android.view.View
import app.alert.AlertParams
import app.alert.AlertParamsFactory
import app.analytics.AnalyticsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import localization.StringKey
import kotlin.coroutines.Continuation

/**
 * The sending of a survey, started by its submit button (SurveyViewModel.handleTap, DispatchLambda case 20) on the
 * IO dispatcher. The first question whose answer is missing or invalid (SurveyItem.getErrorMessage) stops it: its
 * error is shown in a dialog that flags the question (ItemRenderCoroutine). Otherwise the answers ({"id", "response"}
 * of each answered question) are stored as the form's analytics event and a sync is started, and the thank-you
 * dialog follows (ThanksMessageCoroutine, from [view]); a failure shows the unknown-error dialog.
 */
class SurveyViewCoroutine(
    private val viewModel: SurveyViewModel,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = viewModel.context
        val strings = context.getLocalization()
        val responses = ArrayList<Map<String, Any?>>()
        for (item in viewModel.items.filterIsInstance<SurveyItem>()) {
            val error = item.errorMessage
            if (error != null) {
                val alert = AlertParams(null, error, strings.getText(StringKey.OK), null)
                Ec.F_2.w(viewModel.scope, Dispatchers.Main, null, ItemRenderCoroutine(viewModel, alert, item, error, null), 2)
                return
            }
            val answer = item.answer ?: continue
            responses.add(mapOf("id" to item.id, "response" to answer))
        }
        try {
            context.getDatabaseRepository().transact(AnalyticsEvents.surveyEvent(viewModel.formData, responses), true)
            context.getSyncEngine().startScheduleSync()
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                context.getDialogs().showDialog(
                    AlertParamsFactory.createWithOk(AlertParams.factory, strings, StringKey.UNKNOWN_ERROR_TITLE, StringKey.UNKNOWN_ERROR_MESSAGE)
                )
            }
            return
        }
        Ec.F_2.w(viewModel.scope, Dispatchers.Main, null, ThanksMessageCoroutine(viewModel, view, null), 2)
    }
}
