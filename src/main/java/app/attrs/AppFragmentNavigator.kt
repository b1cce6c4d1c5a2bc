/*
 * Registered as the "fragment" navigator, it routes each back-stack entry on its own. Entries
 * whose destination is a StyledStringView naming a module the DynamicHolder reports installed go
 * to the holder. All other entries fall through to BookmarksState's navigation.
 */
package app.attrs

import android.content.Context
import androidx.fragment.app.FragmentManager
import bookmarks.BookmarksState
import dynamic.NavigatorExtras
import app.modules.DynamicHolder
import navigation.BackStackEntry
import navigation.NavigationOptions
import navigation.NavigatorName

@NavigatorName("fragment")
class AppFragmentNavigator(
    context: Context,
    manager: FragmentManager,
    containerId: Int,
    private val tagTracker: DynamicHolder
) : BookmarksState(context, manager, containerId) {
    override fun createDestination() = StyledStringView(this)

    override fun navigate(entries: List<BackStackEntry>, navOptions: NavigationOptions?, navigatorExtras: NavigatorExtras?) {
        entries.forEach { entry ->
            val destination = entry.destination
            val extras = navigatorExtras as? NavigatorExtras
            // A destination of any other type gives null here, so it always goes to the
            // superclass.
            val moduleName = (destination as? StyledStringView)?.value
            // Entries whose module the holder takes care of are handed over instead of navigated to directly
            if (moduleName != null && tagTracker.isInstalledModule(moduleName)) {
                tagTracker.toMainFragment(entry, extras, moduleName)
            } else {
                // The superclass gets one entry per call, so entries handled by the holder are
                // left out. Non-null extras are passed as their wrappedExtras, and null stays
                // null.
                super.navigate(listOf(entry), navOptions, if (extras != null) extras.wrappedExtras else navigatorExtras)
            }
        }
    }

    override fun createExtras() = StyledStringView(this)
}
