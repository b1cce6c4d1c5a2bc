/*
 * Routes to the item's context first, then opens that same item with no extras, anchored on the
 * given view.
 */
package app.navigation2

import android.view.View
import app.channel2.ArticleItem

internal class ProfileNavigator(
    private val navigator: ActionHandler,
    private val destination: ArticleItem,
    private val anchor: View
) {
    suspend fun navigate() {
        navigator.routeContext(destination, anchor, true)
        navigator.openProfile(anchor, null, destination)
    }
}
