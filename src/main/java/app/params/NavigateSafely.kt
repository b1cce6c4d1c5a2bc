package app.params

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Navigates by action or destination id only when the current destination can reach it (an action of its own or
 * of a graph it sits in, a destination of its graph or of a graph around it), so a
 * second tap after the screen has already moved on does nothing instead of throwing.
 */
fun NavController.navigateSafely(resId: Int, args: Bundle?) {
    val current = currentDestination ?: return
    if (current.getAction(resId) != null || (current.parent ?: graph).findNode(resId) != null) {
        navigate(resId, args)
    }
}
