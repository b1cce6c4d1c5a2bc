/*
 * Opens the channel entry through the handler context's navigator from the given view, passing
 * false as the last argument.
 */
package app.settings

import android.view.View
import app.channel2.ChannelContent as ChannelEntry
import kotlinx.coroutines.CoroutineScope

internal class ChannelOpener(
    private val label: ItemActionHandler,
    private val owner: ChannelEntry,
    private val view: View
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        label.context.navigator().open(owner, view, false)
    }
}
