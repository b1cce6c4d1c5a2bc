package navigation

import android.os.Bundle
import androidx.navigation.NavController

/** Navigates to [destinationId] with its [arguments] (app.navigation.navigateTo), as an extension of the controller. */
fun NavController.navigateTo(destinationId: Int, arguments: Bundle) {
    app.navigation.navigateTo(this, destinationId, arguments)
}
