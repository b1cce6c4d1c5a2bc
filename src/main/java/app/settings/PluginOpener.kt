/*
 * Opens the resolved plugin through the handler context's navigator from the given view, with null
 * as the last argument.
 */
package app.settings

import android.view.View
import com.renmetix.androidcore.engine.plugin.Plugin
import kotlinx.coroutines.CoroutineScope

internal class PluginOpener(
    private val label: ItemActionHandler,
    private val owner: Plugin,
    private val view: View
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        label.context.navigator().openPlugin(owner, view, null)
    }
}
