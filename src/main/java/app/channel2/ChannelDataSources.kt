package app.channel2

import androidx.lifecycle.LiveData
import app.channel.Config

/**
 * The data sources of a channel's magazine page: the article queries of the article selectors that the style of the
 * channel names under "filter" (one id or a list of ids). [changes] is the config as it is published, after which
 * the sources may differ.
 */
class ChannelDataSources(val changes: LiveData<Config>) {

    /**
     * The article query of each selector id the channel's style names under "filter", in their order: null where no
     * article selector has the id or the selector has no parameters. Empty when the style names none.
     */
    fun resolve(context: ChannelContent): List<ArticleQuery?> {
        val config = context.getConfig()
        val ids = when (val value = config.styleValue("filter", context).value) {
            is String -> listOf(value)
            is List<*> -> value.filterIsInstance<String>()
            else -> emptyList()
        }
        return ids.map { id ->
            config.getFilters().firstOrNull { it.id == id }?.parameters?.let { ArticleQuery(it, context) }
        }
    }
}
