/*
 * Persists the item's like state inside a Room transaction, then records a "like_add" or
 * "like_remove" analytics event depending on liked. An error while recording the event is
 * swallowed and does not touch the stored like.
 */
package app.channel2

import androidx.room.withTransaction
import app.analytics.AnalyticsEvents

internal class ToggleLikeJob(
    private val detail: ArticleItem,
    private val liked: Boolean,
) {
    suspend fun run() {
        // The like is written first, so it is stored even if the analytics step fails.
        detail.database.withTransaction {
            detail.persistLikeState()
        }

        try {
            if (liked) {
                detail.databaseRepository.transact(
                    AnalyticsEvents.articleEvent("like_add", detail.detail.article),
                    true
                )
            } else {
                detail.databaseRepository.transact(
                    AnalyticsEvents.articleEvent("like_remove", detail.detail.article),
                    true
                )
            }
        } catch (ignored: Throwable) {
        }
    }
}
