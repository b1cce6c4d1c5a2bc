/*
 * Graph navigator that sends entries whose module is not installed to the DynamicHolder and passes
 * every other entry to NavGraphNavigator one by one. On restore, each pending
 * DynamicNavDestination gets the default progress destination and uses that destination's id as
 * its graph id. This requires defaultProgressDestination to be set whenever destinations are
 * pending. No navigator state is saved.
 */
package app.navigation3

import android.os.Bundle
import app.dispatch3.NavBackStackEntry
import app.dispatch3.NavDestination
import app.dispatch3.NavGraphNavigator
import app.dispatch3.NavOptions
import app.dispatch3.Navigator
import app.dispatch3.NavigatorProvider
import app.modules.DynamicHolder

@Navigator.Name("navigation")
class DynamicNavigator(
    private val provider: NavigatorProvider,
    val registry: DynamicHolder
) : NavGraphNavigator(provider) {
    /**
     * These destinations still need a progress destination; onRestoreState resolves them and
     * empties the list.
     */
    private val pendingDestinations = mutableListOf<DynamicNavDestination>()
    /**
     * The factory is called again for each pending destination during restore.
     */
    private var defaultProgressDestination: (() -> NavDestination)? = null

    override fun createDestination() = DynamicNavDestination(this, provider)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        entries.forEach { entry ->
            val destination = entry.destination
            // For DynamicExtras, only the inner extras are forwarded; other extras pass through as
            // given.
            val dynamicExtras = navigatorExtras as? DynamicExtras

            when (destination) {
                is DynamicNavDestination -> {
                    val moduleName = destination.moduleName
                    // A destination with no moduleName, or one whose module is installed, is
                    // navigated normally.
                    if (moduleName != null && registry.isNotInstalledModule(moduleName)) {
                        registry.navigateToModule(
                            entry,
                            dynamicExtras,
                            moduleName
                        )
                    } else {
                        super.navigate(listOf(entry), navOptions, dynamicExtras?.extras ?: navigatorExtras)
                    }
                }
                else -> {
                    super.navigate(listOf(entry), navOptions, dynamicExtras?.extras ?: navigatorExtras)
                }
            }
        }
    }

    override fun onRestoreState(savedState: Bundle) {
        // An explicit iterator lets each resolved destination be removed while the list is being
        // walked.
        val iterator = pendingDestinations.iterator()
        while (iterator.hasNext()) {
            val destination = iterator.next()
            // This is checked for each pending destination, so an empty list never needs a
            // factory; a pending one with no factory throws IllegalStateException.
            val progressDestination = checkNotNull(defaultProgressDestination) {
                "You must set a default progress destination using DynamicNavGraphNavigator.installDefaultProgressDestination or pass in an DynamicInstallMonitor in the DynamicExtras.\n" +
                        "Alternatively, when using NavHostFragment make sure to swap it with DynamicNavHostFragment. " +
                        "This will take care of setting the default progress destination for you."
            }.invoke()
            destination.progressDestination = progressDestination
            // The destination's graph id becomes the progress destination's id, so the graph
            // starts at the progress screen.
            destination.graphId = progressDestination.id
            iterator.remove() // Finished resolving this destination. Remove it from our list.
        }
    }

    /**
     * Bundle.EMPTY means nothing is saved; onRestoreState does not read savedState.
     */
    override fun onSaveState() = Bundle.EMPTY
}
