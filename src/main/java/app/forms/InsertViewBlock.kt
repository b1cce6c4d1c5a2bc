package app.forms

import android.os.Bundle
import android.view.View
import app.navigation.navControllerOf
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A click on a quiz insert's cell (QuizInsertView.onClick launches it on the main thread): opens the quiz screen
 * (quizFragment) with the quiz's context as its navigation variables and the insert itself under QUIZ_PARCELABLE,
 * the two arguments the quiz screen loads its quiz from. Nothing opens when the quiz's context can't be carried to
 * the screen. [completion] is the continuation slot of the compiled lambda it is created as; the launcher hands its
 * own.
 */
class InsertViewBlock(
    private val item: QuizInsertView,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val quiz = item.insertData
        val insert = quiz.createParcelableInsert() ?: return
        val arguments = Bundle()
        arguments.putParcelable("navDestinationVariables", NavDestinationVariables(insert.context, null))
        arguments.putParcelable("QUIZ_PARCELABLE", insert)
        navControllerOf(view).navigate(R.id.quizFragment, arguments)
    }
}
