package app.navigation2

import android.view.View
import app.channel2.ProfileNode
import kotlinx.coroutines.CoroutineScope

/**
 * Opens a loaded profile: the profile destination of [node], navigated to from [view]. ProfileLoader runs it on the
 * main thread once the profile of a navigation target has been found.
 */
class MessageFetchTask(
    private val view: View,
    private val node: ProfileNode,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        node.createScope().navigate(view, null, node)
    }
}
