package app.flows

import app.core.DragHandle
import app.feed.DefaultFeedState
import app.feed.FeedState
import kotlinx.coroutines.flow.FlowCollector

/*
 * The library code that R8 merged into ViewContinuation (cases 0 and 1), moved here unchanged: a Compose foundation
 * draggable state's drag, which runs the block on its private drag scope (DefaultDraggableState.dragScope;
 * DragHandle is DragScope), and the combine step of WorkManager's WorkConstraintsTracker.track (FeedState is
 * ConstraintsState, DefaultFeedState ConstraintsMet), which work-runtime runs itself. It is not built.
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
