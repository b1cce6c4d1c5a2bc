/*
 * Sets up the profile detail screen by reading the navigation variables from the fragment's
 * arguments and waiting for the session. Then, if the fragment is still added, it creates the view
 * model, binds it and starts the refresh coroutine under the fragment's lifecycle.
 */
package app.profile.detail

import databinding.FragmentProfileDetailBinding as ProfileBinding
import app.adapters.DestinationFactory
import app.core2.AppUtils
import app.request.runWithLifecycle
import androidx.lifecycle.ViewModelProvider as ViewModelFactoryProvider
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.obvavex.profile.detail.ProfileDetailFragment

class ProfileDetailLoader(
    private val fragment: ProfileDetailFragment,
    private val binding: ProfileBinding,
) {
    suspend operator fun invoke() {
        // Throws IllegalStateException when the arguments or this entry are missing.
        val variables =
            checkNotNull(
                fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            )

        val session =
            fragment.context?.applicationContext?.let {
                AppUtils.getComponents(it).sessionHelper?.awaitCallback()
            }

        // Also throws when there is no context, no sessionHelper or a null result.
        checkNotNull(session)

        // The wait above can suspend, so the fragment is checked again before use.
        if (fragment.isAdded) {
            // The last argument selects the factory's variant
            val viewModel =
                ViewModelFactoryProvider(fragment, DestinationFactory(variables, session, 8))
                    .get(ProfileDetailViewModel::class.java)

            fragment.viewModel = viewModel

            binding.bind(viewModel)

            fragment.runWithLifecycle(ProfileDetailRefreshCoroutine(fragment))
        }
    }
}

/** The profile detail's load job as ProfileDetailFragment starts it: [ProfileDetailLoader] over this fragment and its binding. */
suspend fun ProfileDetailFragment.profileDetailLoader(binding: ProfileBinding) =
    ProfileDetailLoader(this, binding)()
