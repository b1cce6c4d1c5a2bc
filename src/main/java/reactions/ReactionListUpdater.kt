/*
 * Builds reaction rows on the IO dispatcher and emits them to a liveData, flagging the list state
 * when a pending load yields no rows.
 */
package reactions

import androidx.lifecycle.LiveDataScope
import app.content.LatestCommentWithProfile
import items.ReactionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LiveDataScope<List<ReactionItem>>.updateReactionList(
    viewModel: ReactionsViewModel,
    items: List<LatestCommentWithProfile>
) {
    // Row building reads the database, so it runs on the IO dispatcher and emit follows once all
    // rows are built.
    val reactionItems = withContext(Dispatchers.IO) { viewModel.buildReactionItems(items) }

    // Empty lists are emitted too, so observers see the rows cleared.
    emit(reactionItems)
    // An empty result alone sets nothing; pending must also be true, as a reset of the reaction
    // state leaves it.
    if (viewModel.pending && reactionItems.isEmpty()) {
        viewModel.listState.value = true
    }
}

/** [updateReactionList] as a liveData block: the rows of [items] for [viewModel]'s feed. */
class ReactionListUpdater(
    private val viewModel: ReactionsViewModel,
    private val items: List<LatestCommentWithProfile>,
    completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (LiveDataScope<List<ReactionItem>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<ReactionItem>>) = scope.updateReactionList(viewModel, items)
}
