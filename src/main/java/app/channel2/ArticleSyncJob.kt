/*
 * Runs one article sync for an item. On success it sends true to the item's synced channel. On any
 * failure other than cancellation it shows a generic error alert and sets the item's state to
 * false.
 */
package app.channel2

import localization.StringKey
import app.alert.AlertParams as Alert
import kotlin.coroutines.cancellation.CancellationException

internal class ArticleSyncJob(
    private val syncService: ArticleSync,
    private val detail: ArticleItem,
) {

    suspend fun run() {
        try {
            syncService.sync(detail)

            detail.synced.send(true)
        } catch (error: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being shown as an
            // error alert.
            throw error
        } catch (error: Throwable) {
            detail.presenter.show(
                Alert.fromStrings(
                    detail.strings,
                    StringKey.UNKNOWN_ERROR_TITLE,
                    StringKey.UNKNOWN_ERROR_MESSAGE
                )
            )

            detail.state.set(false)
        }
    }
}
