/*
 * Waits for any active refresh job, then fetches the channel's next articles using the current
 * count and that count plus 24, and clears the loading flag even when the fetch throws.
 */
package app.magazine

import util.updateValue

internal suspend fun ArticlesBoundaryCallback.loadMoreArticles() {
    if (refreshJob?.isActive == true) {
        refreshJob?.join()
    }
    try {
        val articleCount = countArticles()
        channelContext.articleStore().fetchArticles(channelContext.channel, articleCount + 24, articleCount)
    } catch (e: Throwable) {
        // Failures only end the loading state below.
    }
    loadingInProgress.updateValue(false)
}
