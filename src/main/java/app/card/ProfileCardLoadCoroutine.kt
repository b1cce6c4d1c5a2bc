/*
 * Loads the profile card. It reads the navigation variables from the fragment's arguments and
 * suspends until the host component returns the root context. If the fragment is still added, it
 * gets a CardViewModel from a ViewModelProvider scoped to the fragment and sets it on the binding.
 */
package app.card

import app.adapters.DestinationFactory
import app.core2.AppUtils
import app.core2.DialogHelper as ArgumentRegistry
import databinding.FragmentProfileCardBinding as ProfileCardViewModel
import androidx.lifecycle.ViewModelProvider as RootNodeViewModelFactory
import app.card.CardState as CardViewModel
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.obvavex.profile.card.ProfileCardFragment

class ProfileCardLoadCoroutine(
    private val fragment: ProfileCardFragment,
    private val viewModel: ProfileCardViewModel
) {
    suspend fun run() {
        // A missing "navDestinationVariables" argument stops the load with an
        // IllegalStateException.
        val destinationVars: NavDestinationVariables =
            fragment.arguments?.getParcelable("navDestinationVariables")
                ?: error("Required value was null.")
        val appContext = fragment.context?.applicationContext
        val engine: ArgumentRegistry? = appContext?.let { AppUtils.getComponents(it).host }
        // A null context or host makes engine null, so the load also fails here.
        val rootContext = engine?.awaitCallback()
            ?: error("Could not get root context")
        // The wait can outlast the fragment, and a detached fragment gets no view model.
        if (fragment.isAdded) {
            val factory = RootNodeViewModelFactory(
                fragment,
                DestinationFactory(destinationVars, rootContext, 7)
            )
            val cardViewModel = factory.get(CardViewModel::class.java)
            viewModel.setCard(cardViewModel)
        }
    }
}

/** The card's load job as ProfileCardFragment starts it: [ProfileCardLoadCoroutine] over this fragment and its binding. */
suspend fun ProfileCardFragment.profileCardLoadCoroutine(binding: ProfileCardViewModel) =
    ProfileCardLoadCoroutine(this, binding).run()
