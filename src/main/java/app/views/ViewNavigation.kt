package app.views

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/**
 * The NavController of the navigation host this view sits in; throws when there is none.
 */
fun View.findNavigation(): NavController = Navigation.findNavController(this)
