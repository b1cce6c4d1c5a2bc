package parsing

import app.article.media.MediaItem
import app.json.JsonFactory
import app.json.MapValueReader
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import com.squareup.moshi.Types
import mediaitems.VideoMediaItem

/**
 * Reads an article's media list (a JSON array of media entries, each with its "type") into its media items: a video
 * entry becomes a VideoMediaItem, any other entry the item MediaItem.create makes of it.
 */
object MediaItems {
    /** The items of the media list [json] of the article [articleId]; empty when [json] is not a list of entries. */
    fun parse(json: String, articleId: Long): List<MediaItem> {
        val entries = try {
            JsonFactory.instance().adapter<List<Any?>>(Types.newParameterizedType(List::class.java, Any::class.java))
                .fromJson(json)
        } catch (e: Exception) {
            null
        } ?: return emptyList()
        val entryAdapter = JsonFactory.instance().adapter<Map<*, *>>(MapValueReader.MAP_TYPE)
        return entries.filterIsInstance<Map<*, *>>().map { attributes ->
            val type = MediaItemType.fromValue(MapValueReader.read("type", attributes, true).get(String::class.java, false))
            val source = entryAdapter.toJson(attributes)
            if (type == MediaItemType.VIDEO || type == MediaItemType.ADDIN_VIMEO) {
                VideoMediaItem(source, attributes, type, articleId)
            } else {
                MediaItem.create(source, attributes, type, articleId)
            }
        }
    }
}
