package app.taxonomy

import app.storage.FileBackedStore
import org.json.JSONObject
import taxonomy.TaxonomyIndex

/**
 * The taxonomy kept offline in taxonomy.json: [loadOfflineList] reads the file once into a [TaxonomyIndex] and keeps
 * it in [cached] until TaxonomyCacheRefresher rewrites the file and clears it.
 *
 * The feed's shape is not pinned by the code; this reads `{"terms": [{"value": ..., "label": ...}, ...]}` (invented,
 * matching the stand-in server's taxonomy.json).
 */
class TaxonomyRepository(private val store: FileBackedStore) {
    @Volatile
    @JvmField
    var cached: TaxonomyIndex? = null

    /** The cached taxonomy, or null when the file is missing or unreadable. */
    fun loadOfflineList(): TaxonomyIndex? {
        cached?.let { return it }
        val index = runCatching {
            val file = store.file
            if (!file.exists()) return null
            val terms = JSONObject(file.readText()).optJSONArray("terms")
            val labels = LinkedHashMap<String, String>()
            if (terms != null) {
                for (i in 0 until terms.length()) {
                    val term = terms.optJSONObject(i) ?: continue
                    val value = term.optString("value", "")
                    if (value.isNotEmpty()) labels[value] = term.optString("label", value)
                }
            }
            TaxonomyIndex(labels)
        }.getOrNull()
        cached = index
        return index
    }
}
