package app.navigation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import profile.actions.DimensionUtils

/**
 * Navigation helpers of the settings item handlers: the NavController that hosts a view, and a
 * navigation to a destination id with its arguments.
 */
fun navControllerOf(view: View): NavController = DimensionUtils.findNavController(view)

fun navigateTo(navController: NavController, destinationId: Int, arguments: Bundle) {
    navController.navigate(destinationId, arguments)
}
