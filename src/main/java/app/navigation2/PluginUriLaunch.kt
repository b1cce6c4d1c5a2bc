package app.navigation2

import android.net.Uri
import android.view.View
import com.renmetix.androidcore.engine.plugin.Plugin
import kotlinx.coroutines.CoroutineScope

/**
[
    Class PluginUriLaunch comprises data used for opening uri in plugin.

    @property uri The actual url to use for opening.
    @property plugin Plugin whose browser type is used.
    @property view View passed on for opening.
    @constructor Sets values for opening plugin.
]
 */
class PluginUriLaunch(
    private val owner: ActionHandler,
    private val uri: Uri,
    private val plugin: Plugin,
    private val view: View
): suspend (CoroutineScope) -> Unit {

    /**
     * Opens the uri with the plugin's browser type.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = owner.openUrl(uri, plugin.browserType, view)
}
