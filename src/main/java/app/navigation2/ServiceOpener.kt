package app.navigation2

import android.os.Bundle
import android.view.View
import com.renmetix.androidcore.R
import kotlinx.coroutines.CoroutineScope
import profile.actions.DimensionUtils

/**
 * Opens a channel's screen (the nav_content action) from [view] with [args], the destination's
 * "navDestinationVariables"; runs on the main thread, as navigation must.
 */
class ServiceOpener(
    private val view: View,
    private val args: Bundle
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DimensionUtils.findNavController(view).navigate(R.id.nav_content, args)
    }
}
