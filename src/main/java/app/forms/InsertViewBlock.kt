package app.forms

import android.view.View
import app.navigation2.InsertFormOpener
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * A click on a quiz insert's cell (QuizInsertView.onClick launches it on the main thread): opens the quiz through
 * InsertFormOpener (ActionHandler.openQuiz: the quiz screen with the insert under QUIZ_PARCELABLE). [completion] is
 * the continuation slot of the compiled lambda it is created as; the launcher hands its own.
 */
class InsertViewBlock(
    private val item: QuizInsertView,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holder = Ref.ObjectRef<InsertFormState?>().apply { element = item.insertData }
        InsertFormOpener(holder, item.context.navigator(), view).invoke(scope)
    }
}
