package app.quiz

import android.view.View
import androidx.lifecycle.viewModelScope
import app.dialog.ListDialogItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles a click on a quiz option.
 *
 * Flow:
 *   1. Store the selected answer keyed by the question's layout id.
 *   2. Advance [QuizViewModel.currentIndex] if there are more questions.
 *   3. After the last question, if [QuizViewModel.loaded] is false, submit
 *      the collected answers via [launchSubmit] in a new coroutine.
 *   4. Otherwise ask the quiz insert to load results; if that succeeds,
 *      reset the quiz by regenerating items from the insert.
 */
fun QuizViewModel.onOptionClick(view: View) {
    viewModelScope.launch {
        val items = itemsState.value ?: return@launch
        // A null index counts as the first question.
        val idx = currentIndex.value ?: 0

        // 1. Store the answer keyed by the current question's layout id.
        val currentItem = itemsState.value?.get(idx)
        if (currentItem is ListDialogItem) {
            val selectedId = currentItem.listItems.value.selectedIdHolder.value
            // With no selection, any earlier answer stored for this question is kept.
            if (selectedId != null) {
                answers[currentItem.layoutId] = selectedId
            }
        }

        // 2. Advance to the next question if any remain.
        val nextIdx = idx + 1
        // Returning here means submission happens only on the click for the last question.
        if (nextIdx < items.size) {
            currentIndex.value = nextIdx
            return@launch
        }

        // 3. At the end of the quiz.
        if (!loaded) {
            // Last question answered — submit.
            if (isBusy.value != true && itemsState.value != null) {
                // Set before launching so repeated clicks cannot submit twice; launchSubmit clears
                // it in every case.
                isBusy.value = true
                val answersList = answers.map { (itemId, answer) ->
                    mapOf("id" to itemId, "response" to answer, "type" to 3)
                }
                // If no answers were collected, nothing is sent and busy is cleared at once.
                if (answersList.isNotEmpty()) {
                    // Submission runs on IO in a separate child coroutine, so this handler does
                    // not wait for it.
                    viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
                        launchSubmit(answersList)
                    }
                } else {
                    isBusy.value = false
                }
            }
            return@launch
        }

        // 4. Already loaded — load results, then reset and regenerate items.
        val reset = quizInsert.loadResults()
        // When loadResults returns false, the view navigates on the main thread instead of
        // resetting.
        if (!reset) {
            withContext(Dispatchers.Main) { ViewNavigationCoroutine(view).run() }
            return@launch
        }
        answers.clear()
        itemsState.value = quizInsert.createItems()
        currentIndex.value = 0
        // Clearing loaded makes the next completed run submit again.
        loaded = false
    }
}

/**
 * [onOptionClick] of [viewModel] for [view], as the view model's onViewCreated launches it (a coroutine block).
 * [completion] is the continuation slot of the compiled lambda it is created as; the launcher hands its own.
 */
class QuizAnswerSubmitCoroutine(
    private val viewModel: QuizViewModel,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.onOptionClick(view)
}
