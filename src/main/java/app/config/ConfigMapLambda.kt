package app.config

import app.json.MapValueReader

/**
 * Lazy reads of a config section's map, by [kind]: 0 is the section's "collection" map (the key is not given by
 * the code; "collection" is invented from the name of the lazy it fills).
 */
class ConfigMapLambda(private val kind: Int, private val params: Map<String, Any?>) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> MapValueReader.find("collection", params, true).cast(Map::class.java, true)
        else -> throw IllegalArgumentException("no config map of kind $kind")
    }
}
