package app.module

import android.view.View
import app.channel2.RootNode
import app.settings2.ItemsProvider
import app.settings2.TableBase
import app.settings2.TableItem

/**
 * A settings table whose rows are modules of the settings config: its style is the module
 * descriptor, and a tapped module row goes to onItemSelected.
 */
abstract class ModuleHandler(title: String?, context: RootNode) : TableBase(title, context) {

    /** The table's style and sections (the descriptor of its modules). */
    abstract fun describe(): ItemsProvider

    /** Acts on a tapped module row, anchored on the tapped view. */
    abstract fun onItemSelected(item: ModuleItem, onView: View, initiateFullRefreshIfNeeded: Boolean)

    override fun getTableState(): ItemsProvider = describe()

    /** Whether a tapped module opens its page with a full refresh where needed (the flag of the table's parcelable). */
    var initiateFullRefreshIfNeeded: Boolean = false

    // Rows that are not module rows keep the base behaviour.
    override fun onItemViewed(tableItem: TableItem, view: View, z: Boolean) {
        if (tableItem is ModuleItem) {
            onItemSelected(tableItem, view, z || initiateFullRefreshIfNeeded)
        } else {
            super.onItemViewed(tableItem, view, z)
        }
    }
}
