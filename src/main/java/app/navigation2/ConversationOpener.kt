/*
 * Navigates from the view's nav controller along the open-conversation action with the given
 * arguments, as a suspend block launched in a coroutine scope.
 */
package app.navigation2

import android.os.Bundle
import android.view.View
import profile.actions.DimensionUtils
import com.renmetix.androidcore.R
import kotlinx.coroutines.CoroutineScope

/** Opens a conversation's chat from [view], with [args] (its navDestinationVariables). */
class ConversationOpener(
    private val view: View,
    private val args: Bundle
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused; the controller is looked up from the view on each call, not kept.
        DimensionUtils.findNavController(view).navigate(R.id.action_open_conversation, args)
    }
}
