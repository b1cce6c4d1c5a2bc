package app.module

import android.view.View
import app.channel2.RootNode
import app.settings2.ItemsProvider
import app.settings2.TableBase
import app.settings2.TableItem
import app.settings2.TableSection
import app.style.ColorKey
import settings.TableType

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

    /**
     * The table's sections, published on first use: one per section its descriptor lists ("sections", each with
     * its "title" and "items"), with a [ModuleItem] for each item of a known "type" (a [TableType] by name, case
     * and underscores aside), its "title" and its "parameters". Items of another type are left out.
     */
    override fun getItemsLiveData(): androidx.lifecycle.LiveData<*> {
        if (sections.value == null) {
            sections.value = moduleSections()
        }
        return sections
    }

    private fun moduleSections(): List<TableSection> =
        describe().getList(ColorKey.SECTIONS).orEmpty().filterIsInstance<Map<*, *>>().map { section ->
            val rows: List<TableItem> = (section["items"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                .mapNotNull { item ->
                    val type = moduleType(item["type"] as? String) ?: return@mapNotNull null
                    @Suppress("UNCHECKED_CAST")
                    ModuleItem(type, item["title"] as? String, item["parameters"] as? Map<String, Any?>, this)
                }
            TableSection(rows, section["title"] as? String, null, null, this, false, null)
        }

    private fun moduleType(name: String?): TableType? {
        val key = name?.replace("_", "")?.lowercase() ?: return null
        return TableType.entries.firstOrNull { it.name.replace("_", "").lowercase() == key }
    }
}
