package app.params

import androidx.navigation.NavController

/** Navigation by id from code that names the nav controller first. */
object ParamUtils {
    /** Opens the destination (or runs the action) [resId] of [navController] when its current destination reaches it. */
    @JvmStatic
    fun show(navController: NavController, resId: Int) = navController.navigateSafely(resId, null)
}
