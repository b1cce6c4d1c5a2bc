package com.renmetix.androidcore.engine.table.row

import app.settings2.TableBase
import app.settings2.TableItem
import com.renmetix.androidcore.R

/**
 * A row of a settings table whose text value the user can edit, under its label (table_edit_key_value_item).
 */
class EditTextTableItem(
    label: String?,
    value: String?,
    table: TableBase,
) : TableItem(null, table, null) {

    init {
        title.set(label)
        text.set(value)
    }

    override fun getLayoutId(): Int = R.layout.table_edit_key_value_item
}
