package app.flows

import android.view.View
import app.browser.TabOpener
import app.core.DragHandle
import app.feed.DefaultFeedState
import app.feed.FeedState
import kotlinx.coroutines.flow.FlowCollector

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

/**
 * Delegates to the two-argument overload with null as the second argument.
 */
suspend fun TabOpener.openTabOrFallbackFor(view: View) {
    openTabOrFallbackFor(view, null)
}
