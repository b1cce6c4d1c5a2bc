package com.renmetix.androidcore.engine.table.row

import androidx.lifecycle.MutableLiveData
import app.settings.SwitchPreference
import app.settings2.TableBase

/**
 * A switch row whose preference stores a text rather than the checked state: text holds the value it saves.
 */
class StringSwitchTableItem(
    preference: SwitchPreference,
    text: String?,
    isChecked: Boolean,
    table: TableBase,
) : SwitchTableItem(preference, isChecked, table) {

    val text = MutableLiveData(text)
}
