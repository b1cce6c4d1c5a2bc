package app.util

import java.net.URLEncoder
import web.buildQueryString

/** Builds the settings a request sends as one query value. */
object ChannelSettingsBuilder {
    /**
     * The parameters as a query string (`key=value&...`, each part URL-encoded), encoded once more as a whole, so
     * that it travels as the value of a single, already encoded query parameter. Null values are left out.
     */
    @JvmStatic
    fun toQueryString(params: Map<String, Any?>): String =
        URLEncoder.encode(buildQueryString(params.mapValues { it.value?.toString() }) ?: "", "UTF-8")
}
