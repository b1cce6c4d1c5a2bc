package app.channel2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartSyncJob(
    private val detail: ArticleItem
) {

    suspend fun run() {
        val syncService = ArticleSync(
            detail.manager.core.component.api,
            detail.manager.core.component.store
        )

        // The sync runs on the IO dispatcher. Failures are handled inside ArticleSyncJob.
        withContext(Dispatchers.IO) {
            ArticleSyncJob(syncService, detail).run()
        }
    }
}
