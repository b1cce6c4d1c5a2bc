package app.forms

import android.view.View
import app.navigation2.InsertFormOpener
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * A click on a survey insert's cell (SurveyInsertItem.onClick launches it on the main thread): opens the survey's
 * table through InsertFormOpener (ActionHandler.openSurvey), as a poll insert opens its poll. [completion] is the
 * continuation slot of the compiled lambda it is created as; the launcher hands its own.
 */
class SurveyClickTask(
    private val item: SurveyInsertItem,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holder = Ref.ObjectRef<InsertFormState?>().apply { element = item.surveyInsert }
        InsertFormOpener(holder, item.context.navigator(), view).invoke(scope)
    }
}
