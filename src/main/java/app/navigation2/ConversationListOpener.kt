package app.navigation2

import android.os.Bundle
import android.view.View
import profile.actions.DimensionUtils
import com.renmetix.androidcore.R
import kotlinx.coroutines.CoroutineScope

/** Opens the conversation list (the messenger) from [view], with [args] (its navDestinationVariables). */
class ConversationListOpener(
    private val view: View,
    private val args: Bundle
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DimensionUtils.findNavController(view).navigate(R.id.messengerFragment, args)
    }
}
