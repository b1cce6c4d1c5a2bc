package app.tooltips

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The nav controllers of a screen's views, as the wizard moves between its steps and leaves. */
object Tooltips {
    /** The nav controller that the view [id] under [root] sits in (its own or the nearest one around it). */
    @JvmStatic
    fun create(root: View, id: Int): NavController =
        Navigation.findNavController(checkNotNull(root.findViewById<View>(id)) { "No view $id is shown" })
}
