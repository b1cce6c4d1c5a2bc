package app.tabs

import app.channel.Config
import app.channel2.ServiceContext
import com.renmetix.androidcore.content.tabs.TabJson

/**
 * The tab [json] describes, opening in [context]. A title that names one of [config]'s texts shows that text; a tab
 * without a title takes the account label of its context (a channel's title, for example).
 */
fun createTab(json: TabJson, context: ServiceContext, config: Config): TabJson {
    val title = json.title?.let { config.strings.getStringOrNull(it) ?: it } ?: context.getAccountLabel()
    return json.copy(title = title).also { it.context = context }
}
