package app.articles.profiles

import androidx.paging.PositionalDataSource.LoadRangeParams as ListenerRange
import app.pelvelin.PagedDestination as ArticleFeedState
import androidx.paging.PositionalDataSource.LoadRangeCallback as RangeCallback
import com.renmetix.androidcore.engine.database.models.BasicProfile

/**
 * This looks at the range to figure out what to load, and passes it to the listener.
 */
suspend fun ArticleFeedState.loadMoreProfiles(
    paging: ListenerRange, listener: RangeCallback<BasicProfile>
) {
    try {
        // Fetches from row 0 to the end of the range, e.g. start 20 and loadSize 20 fetch 40 rows.
        val raw: List<BasicProfile> = articleInfo.fetchLikes(item.articleDetail.article, paging.startPosition + paging.loadSize)

        // Nothing is passed on when the batch does not reach the start of the range.
        val list: List<BasicProfile>? = raw.run {
            // A start at or past size gives nothing, e.g. start 20 with 15 rows.
            if (isEmpty() || paging.startPosition >= size) null else {
                // The end index takes in the last fetched row.
                val end: Int = raw.size

                // If the current user is in the payload, skip them.
                raw.subList(paging.startPosition, end).filter {
                    it.uid != item.getCurrentUser()?.uid
                }
            }
        }

        // A null batch is reported as an empty page, the same as a failure.
        listener.onResult(list ?: emptyList())
    } catch (e: Throwable) { listener.onResult(emptyList()) }
}
