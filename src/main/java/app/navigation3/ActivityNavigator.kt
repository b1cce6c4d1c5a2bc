/*
 * Navigator for activity destinations. It sends each entry whose module is not installed to the
 * registry and launches every other entry through BaseActivityNavigator.
 */
package app.navigation3

import app.dispatch3.BaseActivityNavigator
import app.dispatch3.NavBackStackEntry
import app.dispatch3.NavOptions
import app.dispatch3.Navigator
import app.modules.DynamicHolder
import app.ui.HostActivity

@Navigator.Name("activity")
class ActivityNavigator(activity: HostActivity, val registry: DynamicHolder) : BaseActivityNavigator(activity) {

    private val packageName: String = activity.packageName

    override fun createDestination() = DynamicActivityDestination(this)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        entries.forEach { entry ->
            val destination = entry.destination
            // For DynamicExtras, only the wrapped extras reach the base navigator; any other
            // extras are passed through unchanged.
            val dynamicExtras = navigatorExtras as? DynamicExtras

            when (destination) {
                is DynamicActivityDestination -> {
                    val moduleName = destination.moduleName
                    // A null moduleName means the destination needs no module install and is
                    // launched directly.
                    if (moduleName != null && registry.isNotInstalledModule(moduleName)) {
                        // The registry receives the entry and the DynamicExtras (null if none were
                        // given) for the missing module.
                        registry.navigateToModule(
                            entry,
                            dynamicExtras,
                            moduleName
                        )
                    } else {
                        // Each entry is passed on by itself, so entries are launched one at a time
                        // in list order.
                        super.navigate(listOf(entry), navOptions, dynamicExtras?.extras ?: navigatorExtras)
                    }
                }
                else -> {
                    super.navigate(listOf(entry), navOptions, dynamicExtras?.extras ?: navigatorExtras)
                }
            }
        }
    }
}
