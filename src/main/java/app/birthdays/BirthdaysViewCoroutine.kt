/*
 * Connects the birthdays fragment's view to its view model after initialize(). It forwards search
 * results and profile state to fragment callbacks and keeps weak references to the search view
 * and, in two-pane mode, the nav host. In that mode it also observes the selected profile. Every
 * observer is tied to viewLifecycleOwner, so it stops with the view. Any throwable is logged, and
 * the remaining setup steps are skipped.
 */
package app.birthdays

import android.util.Log
import com.renmetix.androidcore.R
import androidx.navigation.fragment.NavHostFragment
import databinding.FragmentBirthdaysBinding
import com.renmetix.androidcore.content.obvavex.birthdays.BirthdaysFragment
import java.lang.ref.WeakReference

suspend fun bindBirthdaysView(
    fragment: BirthdaysFragment,
    binding: FragmentBirthdaysBinding
) {
    try {
        // This relies on loadBirthdays having set viewModel; if it is null, the !! throws and the
        // catch below logs it.
        fragment.viewModel!!.initialize()

        fragment.viewModel!!.searchResults.observe(fragment.viewLifecycleOwner) { searchResults ->
            fragment.onSearchResultsChanged(searchResults)
        }

        // Set up search view
        val searchView = binding.birthdaysList.searchView
        // The weak reference keeps the fragment field from holding the search view in memory after
        // the view is destroyed.
        fragment.searchViewRef = WeakReference(searchView)

        // Observe profiles data
        fragment.viewModel!!.profilesState.observe(fragment.viewLifecycleOwner) { profiles ->
            fragment.onProfilesChanged(binding, profiles)
        }

        // Set up secondary view if in two-pane mode
        if (fragment.viewModel!!.isTwoPane) {
            // If the container is absent or is not a NavHostFragment, this cast throws, so the
            // selected-profile observer is never registered.
            val navHostFragment = fragment.childFragmentManager.findFragmentById(R.id.contactFragmentContainerView) as NavHostFragment
            fragment.secondaryViewRef = WeakReference(navHostFragment)

            // Observe selected profile
            fragment.viewModel!!.selectedProfileData.observe(fragment.viewLifecycleOwner) { selectedProfile ->
                fragment.onSelectedProfileChanged(selectedProfile)
            }
        }
    } catch (e: Throwable) {
        // Observers registered before a failure stay active, because the catch only logs.
        Log.e("BirthdaysFragment", "Error onCreateView", e)
    }
}
