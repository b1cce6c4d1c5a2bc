package survey.form

import app.alert.AlertParams
import app.alert.AlertParamsFactory
import app.channel2.RootNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import localization.StringKey
import kotlin.coroutines.Continuation

/**
 * The opening of a survey's table, launched by SurveyViewModel on the IO dispatcher once its rows are laid out: a
 * survey that was already sent and takes no second answer (the form's canSubmit) says so in a dialog in [context],
 * with the words a poll uses for that. The code does not spell out what the opening does: this check is chosen
 * here, after the completion check a poll's table makes when it opens. [completion] is the continuation slot of the
 * compiled lambda it is created as; the launcher hands its own.
 */
class SurveyInitCoroutine(
    private val viewModel: SurveyViewModel,
    private val context: RootNode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.formData.canSubmit()) return
        withContext(Dispatchers.Main) {
            context.getDialogs().showDialog(
                AlertParamsFactory.createWithOk(AlertParams.factory, context.getLocalization(), StringKey.FORM_THANKS_TITLE, StringKey.FORM_ALREADY_FILLED_IN_MESSAGE)
            )
        }
    }
}
