package app.navigation2

import app.channel2.ServiceContext
import android.os.Bundle
import android.view.View
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
[
    Class DestinationOpener navigates to destination.

    @property navigationTarget Target used for navigation.
    @property view View passed on for navigation.
    @constructor Sets the values for destination navigation.
]
 */
class DestinationOpener(
    private val owner: ActionHandler,
    private val navigationTarget: ServiceContext,
    private val view: View
): suspend (CoroutineScope) -> Unit {

    /**
     * Invoke method for launching task: opens destination.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val pluginProvider = owner.appContext.pluginProvider()
        // load the node for the navigation target
        val profileNode = pluginProvider.loadProfiles(navigationTarget) as ServiceContext? ?: return
        // The node is marked opened before navigating, and only when it loaded.
        profileNode.isOpened = true
        val args = Bundle()
        // The bundle key is a plain string, so it has to stay in step with wherever these
        // arguments are read.
        args.putParcelable(
            "navDestinationVariables",
            NavDestinationVariables(profileNode.destinationPath(), null)
        )
        // Only the navigation step switches to Main; the profile loading above runs on the
        // caller's dispatcher.
        withContext(Dispatchers.Main, NavigateToDestinationC(view, args, null) as suspend CoroutineScope.() -> Unit)
    }
}
