/*
 * Reloads the reaction feed by passing the repository's reaction source to the view model's
 * loadFor, wrapped as a coroutine block.
 */
package reactions

private suspend fun ReactionsViewModel.refreshReactions() {
    loadFor(appRepository.reactionSource())
}

/** [refreshReactions] as a coroutine block (the feed's start, ReactionsViewModel.start). */
class RefreshReactions(
    private val viewModel: ReactionsViewModel,
    completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.refreshReactions()
}
