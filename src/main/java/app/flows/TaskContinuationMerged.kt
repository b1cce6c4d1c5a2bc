package app.flows

import androidx.glance.session.SessionWorker
import app.motion.restartOnChange
import app.session.WorkSession

/**
 * The library code that R8 merged into TaskContinuation, moved here unchanged: the body of Compose's
 * AnchoredDraggableState.anchoredDrag (its private drag scope and the internal restartable) and a
 * step of Glance's internal SessionWorker. It names library internals and is not built.
 */

suspend fun awaitSettingsBlock(
    settings: SwipeState,
    block: suspend DragScope.(Anchors) -> Unit
) {
    // Runs the block again whenever the anchors change.
    restartOnChange({ settings.anchors }) { latest ->
        settings.dragScope.block(latest)
    }
}

suspend fun SessionWorker.runSessionWorker(session: WorkSession) = j(session)
