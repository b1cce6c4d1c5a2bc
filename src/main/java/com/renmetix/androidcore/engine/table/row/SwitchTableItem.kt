package com.renmetix.androidcore.engine.table.row

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.settings.SwitchPreference
import app.settings2.TableBase
import app.settings2.TableItem
import com.renmetix.androidcore.R

/**
 * A switch row of a settings table for a boolean preference (table_switch_item): checked holds its state,
 * progress shows while a change is being saved.
 */
open class SwitchTableItem(
    val preference: SwitchPreference,
    isChecked: Boolean,
    table: TableBase,
) : TableItem(null, table, null) {

    val checked = MutableLiveData(isChecked)
    val progress = ObservableBoolean(false)

    init {
        title.set(preference.title)
    }

    override fun getLayoutId(): Int = R.layout.table_switch_item

    /** A tap on the row: flips [checked] and marks the row changed, as the profile table's save reads it. */
    fun toggle() {
        checked.value = checked.value != true
        dirty = true
    }
}
