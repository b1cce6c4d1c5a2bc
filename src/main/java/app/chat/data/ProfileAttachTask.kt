/*
 * Routes from the given view to a ProfileNode for the item's profile, and does nothing when the
 * item has no profile.
 */
package app.chat.data

import android.view.View
import app.channel2.ProfileNode

class ProfileAttachTask(
    private val item: OriginalMessageItem,
    private val view: View,
) {
    suspend operator fun invoke() {
        item.profile?.let { profile ->
            val node = ProfileNode(profile, item.serviceContext)

            item.serviceContext
                .createScope()
                .routeContext(node, view, true)
        }
    }
}
