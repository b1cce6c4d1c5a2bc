/*
 * Opens the editor for an in-progress insert form held in a shared Ref. It chooses the poll,
 * survey or quiz screen from the ordinal of the form's state holder, or shows a form-not-found
 * dialog when the Ref is empty.
 */
package app.navigation2

import android.view.View
import app.alert.AlertParams
import app.channel2.localizer
import app.forms.InsertFormState
import app.forms.PollModel as PollInsert
import app.forms.QuizModel as QuizInsert
import app.forms.SurveyInsert
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import localization.StringKey
import app.navigation2.ActionHandler as AppScope

class InsertFormOpener(
    private val insertHolder: Ref.ObjectRef<InsertFormState?>,
    private val owner: AppScope,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentInsert = insertHolder.element
        // With a form present, an ordinal outside 0 to 2 matches no branch, so nothing opens and
        // no dialog appears.
        if (currentInsert != null) {
            // Form kinds in declaration order: poll, survey, quiz
            when (currentInsert.createStateHolder().ordinal) {
                0 -> {
                    owner.openPoll(insertHolder.element as PollInsert, owner.appContext, view)
                }
                1 -> {
                    owner.openSurvey(insertHolder.element as SurveyInsert, owner.appContext, view)
                }
                2 -> {
                    owner.openQuiz(insertHolder.element as QuizInsert, owner.appContext, view)
                }
            }
        } else {
            // The dialog's title and message come from the app's localizer, keyed by the
            // FORM_NOT_FOUND string keys.
            owner.appContext.getSession().showDialog(
                AlertParams.fromKeys(owner.appContext.localizer(), StringKey.FORM_NOT_FOUND_TITLE, StringKey.FORM_NOT_FOUND_MESSAGE)
            )
        }
    }
}
