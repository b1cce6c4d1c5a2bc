package app.quiz

import com.renmetix.androidcore.content.forms.quiz.QuizFragment
import databinding.FragmentQuizBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Wires the quiz screen's view to its view model (the pager, its items and the current question, as
 * QuizViewSetupCoroutine does it), in the coroutine of the caller.
 */
suspend fun QuizFragment.setupQuizView(binding: FragmentQuizBinding) {
    @Suppress("UNCHECKED_CAST")
    val setup = QuizViewSetupCoroutine(this, binding, null) as suspend CoroutineScope.() -> Any?
    coroutineScope { setup() }
}
