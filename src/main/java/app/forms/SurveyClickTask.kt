package app.forms

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A click on a survey insert's cell (SurveyInsertItem.onClick launches it on the main thread): opens the survey's
 * table (ActionHandler.openSurvey), as a poll insert opens its poll. [completion] is the continuation slot of the
 * compiled lambda it is created as; the launcher hands its own.
 */
class SurveyClickTask(
    private val item: SurveyInsertItem,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        item.context.navigator().openSurvey(item.surveyInsert, item.context, view)
    }
}
