package app.settings

import app.settings2.TableBase
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the items of [table].
 */
fun ItemsRefreshCoroutine(table: TableBase): suspend CoroutineScope.() -> Unit = {
	table.refresh()
}
