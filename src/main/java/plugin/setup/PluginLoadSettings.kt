/*
 * Loads plugin settings by passing the context's database repository to loadData.
 */
package plugin.setup

import app.docs.loadData

internal suspend fun PluginViewModel.loadPluginSettings() {
    val repository = context.getDatabaseRepository()
    loadData(repository)
}
