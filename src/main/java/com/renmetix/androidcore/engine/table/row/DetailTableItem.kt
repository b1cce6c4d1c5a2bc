package com.renmetix.androidcore.engine.table.row

import app.settings2.TableBase
import app.settings2.TableItem
import com.renmetix.androidcore.R

/**
 * A read-only row of a settings table: a title and the value it has (table_key_value_item).
 */
class DetailTableItem(
    title: String?,
    val detail: String?,
    table: TableBase,
) : TableItem(null, table, null) {

    init {
        this.title.set(title)
        text.set(detail)
    }

    override fun getLayoutId(): Int = R.layout.table_key_value_item
}
