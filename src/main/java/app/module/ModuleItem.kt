package app.module

import app.settings2.TableBase
import app.settings2.TableItem
import com.renmetix.androidcore.R
import settings.TableType

/**
 * A row of the settings table: one module of the settings config, with its kind, its title (held
 * in the row's title field) and the parameters the module opens with.
 */
open class ModuleItem(
    val type: TableType,
    title: String?,
    val parameters: Map<String, Any?>?,
    table: TableBase,
) : TableItem(null, table, parameters) {

    init {
        this.title.i(title)
    }

    override fun getLayoutId(): Int = R.layout.table_menu_item
}
