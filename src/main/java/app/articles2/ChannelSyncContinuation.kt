package app.articles2

import app.livedata.ContextProviders
import app.sync4.BookmarkSyncCoroutine

public suspend fun BookmarksViewModel.syncChannel() {
    val dependencies = this.dependencies
    val channel = repository.channel
    dependencies.withLock(BookmarkSyncCoroutine(dependencies, channel, null, 0))
    // isLoading is cleared only after the locked sync returns.
    ContextProviders.setValue(isLoading, false)
}
