package app.quiz

import app.analytics.DatabaseRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Persists this viewmodel's state through the session's database repository.
 */
suspend fun QuizViewModel.saveQuizState() {
    val repository = appSession.getDatabaseRepository()
    persistState(repository)
}

/** Sends the quiz's page view (a form page of this quiz) through [repository], as a page does when it is shown. */
private suspend fun QuizViewModel.persistState(repository: DatabaseRepository): Any? = sendPageView(repository)

/** The coroutine body that the quiz view's setup launches: runs [saveQuizState] for [viewModel]. */
class QuizStateSaveCoroutine(
    private val viewModel: QuizViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveQuizState()
}
