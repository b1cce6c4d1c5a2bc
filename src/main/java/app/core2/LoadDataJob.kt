/*
 * Launches a job loading metadata, forms, form entries, then sites, in turn.
 */
package app.core2

private fun MainViewModel.loadDataJob() =
    launch {
        database.metaDataDao().load()
        database.formDao().load()
        database.formDao().loadEntries()
        database.siteDao().load()
    }
