package reactions

private suspend fun ReactionsViewModel.resetReactionState() {
    // A failed refresh is ignored; the state is reset either way.
    runCatching { lazyRepository.value.refresh() }
    // Both run even if the refresh threw.
    pending = true
    loadingState.value = false
}

/** [resetReactionState] as a coroutine block (the feed's refresh, ReactionsViewModel.start). */
class ReactionStateReset(
    private val viewModel: ReactionsViewModel,
    completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.resetReactionState()
}
