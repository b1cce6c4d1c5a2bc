package app.tables

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.settings2.TableBase

/**
 * The view model of a table screen: [liveData] is its table's sections, and [rows] the rows of all of them, in
 * order, following the sections.
 */
class TablesViewModel(val table: TableBase) : ViewModel() {
    val liveData: LiveData<*> = table.getItemsLiveData()

    @Suppress("UNCHECKED_CAST")
    val rows: Lazy<LiveData<*>> = lazy(TableLambda(this, 0) as () -> LiveData<*>)
}
