package app.navigation2

import android.view.View
import com.renmetix.androidcore.content.ContentFragment
import com.renmetix.androidcore.content.tabs.TabJson

/**
 * What the content screen does with its view model's values (ContentFragment observes them); [kind] picks the value:
 * 0, the tab saved with the screen's state (once consent has loaded): its item is selected again;
 * 1, the bar's tabs: the bottom navigation gets one item per tab, whose id is content_navigation_<index>, the id
 * of that tab's navigation graph;
 * 2, whether the banner shows: the bottom navigation is hidden while it does.
 */
class ContentFragmentCallback(private val fragment: ContentFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val bottomNavigation = fragment.bottomNavigationRef?.get() ?: return
        when (kind) {
            0 -> (value as Int?)?.let { bottomNavigation.selectedItemId = it }
            1 -> {
                val tabs = value as List<*>? ?: return
                val context = bottomNavigation.context
                val menu = bottomNavigation.menu
                menu.clear()
                tabs.forEachIndexed { index, tab ->
                    val itemId = context.resources.getIdentifier("content_navigation_$index", "id", context.packageName)
                    menu.add(0, itemId, index, (tab as TabJson).title ?: "")
                }
            }
            else -> bottomNavigation.visibility = if (value == true) View.GONE else View.VISIBLE
        }
    }
}
