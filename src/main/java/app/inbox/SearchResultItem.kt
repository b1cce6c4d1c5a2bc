package app.inbox

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored result of a search engine (table SearchResult): [id] is the hash of the result's own id
 * [resultId], [engine] the key of the engine that found it; [images] is the joined list of its
 * image urls, and [sort] its place in the engine's results.
 */
@Entity(tableName = "SearchResult")
data class SearchResultItem(
    @PrimaryKey val id: String,
    val engine: String,
    val resultId: String?,
    val title: String?,
    val summary: String?,
    val tags: String?,
    val date: String?,
    val url: String?,
    val source: String?,
    val images: String?,
    val sort: Int,
)
