package app.core2

import android.view.View
import app.navigation2.ActionHandler
import kotlin.coroutines.Continuation

/**
 * The app's suspend lambda of R8's merged class of that name: case 1, which RequestSender hands DialogHelper.bindView,
 * opens the messenger's conversation [path] from the view it is handed on the content's navigator
 * (ActionHandler.openTabOrFallbackFor: its chat when stored, else the conversation list).
 */
class Request(
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val case: Int,
) : suspend (ActionHandler, View) -> Unit {
    override suspend fun invoke(navigator: ActionHandler, view: View) = when (case) {
        1 -> navigator.openTabOrFallbackFor(view, path)
        else -> throw IllegalStateException("No app lambda of case $case")
    }
}
