package navigation

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.docs.FragmentCallbackHolder
import app.docs.NavigationSetupCallback
import app.request.Z_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmetix.androidcore.R
import com.renmetix.androidcore.content.ContentFragment
import com.renmetix.androidcore.content.tabs.TabJson
import kotlin.jvm.internal.Ref

/**
 * Sets up the content screen's bottom navigation: one NavHostFragment per graph of [navGraphIds] in the screen's
 * nav_host_container, kept in [fragmentManager] under the tag "bottomNavigation#<index>" (found again when the
 * setup runs once more). The menu item whose id is a graph's id shows that graph's host and detaches the others;
 * before the menu has an item of the tabs, the first graph is shown. Leaving the first tab puts it on the back stack,
 * so Back returns to it and selects its item again. A deep link in [intent] selects the tab whose graph handles it.
 */
fun BottomNavigationView.setupBottomNavigation(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    intent: Intent,
) {
    val graphIdToTag = SparseArray<String>()
    val selectedNavController = Z_2<NavController>()
    val firstGraphId = Ref.IntRef()
    val hosts = navGraphIds.mapIndexed { index, navGraphId ->
        val tag = fragmentTag(index)
        val host = obtainNavHostFragment(fragmentManager, tag, navGraphId)
        val graphId = host.navController.graph.id
        if (index == 0) {
            firstGraphId.element = graphId
        }
        graphIdToTag.put(graphId, tag)
        graphId to host
    }
    // The selected item's graph, or the first one while no item of the tabs is selected
    val shownGraphId = if (graphIdToTag.get(selectedItemId) != null) selectedItemId else firstGraphId.element
    hosts.forEach { (graphId, host) ->
        if (graphId == shownGraphId) {
            selectedNavController.value = host.navController
            attachNavHostFragment(fragmentManager, host)
        } else {
            detachNavHostFragment(fragmentManager, host)
        }
    }

    val selectedTag = Ref.ObjectRef<String>().apply { element = graphIdToTag.get(shownGraphId) }
    val firstTag = graphIdToTag.get(firstGraphId.element)
    val isOnFirstFragment = Ref.BooleanRef().apply { element = selectedTag.element == firstTag }

    setOnItemSelectedListener(
        FragmentCallbackHolder(fragmentManager, graphIdToTag, selectedTag, firstTag, isOnFirstFragment, selectedNavController)
    )

    // A deep link selects the tab whose graph handles it
    hosts.forEach { (graphId, host) ->
        if (host.navController.handleDeepLink(intent) && selectedItemId != graphId) {
            selectedItemId = graphId
        }
    }

    // Back past the other tabs selects the first tab's item again; a controller left without a destination
    // starts its graph over.
    fragmentManager.addOnBackStackChangedListener(
        NavigationSetupCallback(isOnFirstFragment, fragmentManager, firstTag, this, firstGraphId, selectedNavController)
    )
}

/**
 * The tabs the content screen's bottom navigation [view] shows, in the order of its items (the screen's primary
 * tabs); none before they load.
 */
fun getMenuItems(view: BottomNavigationView): List<TabJson> =
    FragmentManager.findFragment<ContentFragment>(view).viewModel.primaryTabs.value ?: emptyList()

private fun fragmentTag(index: Int) = "bottomNavigation#$index"

/** The host kept under [fragmentTag], or a new one of [navGraphId] added to the screen's nav_host_container. */
private fun obtainNavHostFragment(fragmentManager: FragmentManager, fragmentTag: String, navGraphId: Int): NavHostFragment {
    val existing = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existing?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(R.id.nav_host_container, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

/** Shows [navHostFragment] as the primary navigation fragment, the one Back goes to. */
private fun attachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .setPrimaryNavigationFragment(navHostFragment)
        .commitNow()
}

private fun detachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}
