package app.flows

import app.core.DragHandle
import app.feed.DefaultFeedState
import app.feed.FeedState
import kotlinx.coroutines.flow.FlowCollector

/*
 * The library code that R8 merged into ViewContinuation (cases 0 and 1), moved here unchanged: the drag of Compose
 * material's AnchoredDraggableState.draggableState, which runs the drag block on that state's private dragScope
 * (ScopeHolder is the state, DragHandle Compose's DragScope), and the combine step of WorkManager's
 * WorkConstraintsTracker.track (FeedState is ConstraintsState, DefaultFeedState ConstraintsMet), which work-runtime
 * runs itself. It is not built.
 */

/**
 * The action always receives this holder's handle.
 */
suspend fun ScopeHolder.runAction(action: suspend (DragHandle) -> Unit) {
    action(handle)
}

// Emits the first value that differs from the default, or the default when none does.
suspend fun FlowCollector<FeedState>.selectFirstDifferent(values: Array<FeedState>) {
    emit(values.firstOrNull { it != DefaultFeedState } ?: DefaultFeedState)
}
