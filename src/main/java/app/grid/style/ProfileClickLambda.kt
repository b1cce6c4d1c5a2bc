/*
 * Opens an author profile by wrapping it in a ProfileNode with the post cell's context and routing
 * to that node from the given view through the context's navigator.
 */
package app.grid.style

import android.view.View
import app.channel2.ProfileNode
import com.renmetix.androidcore.engine.database.entity.Profile

class ProfileClickLambda(
    private val profile: Profile,
    private val style: FlexReporterPostCellStyle,
    private val view: View
) {
    suspend fun invoke() {
        val profileNode = ProfileNode(profile, style.context)
        style.context.navigator().routeContext(profileNode, view, true)
    }
}
