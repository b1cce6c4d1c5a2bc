package links

import com.renmetix.androidcore.engine.database.entity.Source

/**
 * The filter that limits a channel's articles to those of this source, in the form the channel's article query
 * reads its filters: {"include": {"sourceId": [id]}}. The navigator opens a channel's filtered magazine with it.
 */
fun Source.toSourceLink(): Map<String, Any?> = mapOf("include" to mapOf("sourceId" to listOf(id)))
