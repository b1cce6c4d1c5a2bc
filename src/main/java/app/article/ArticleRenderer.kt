package app.article

import app.channel2.ArticleItem
import app.channel2.ServiceContext
import app.events.EventBus
import app.parameters.ArticleParameter
import app.tables.TableLambda

/**
 * Renders an article's page with the app's template engine (Pebble, [templateEngine]): [template] is the compiled
 * template of the article [item], chosen by the article's own TEMPLATE parameter, the config's template overrides
 * ([components]' templateOverrides) and the templates of the app.
 */
class ArticleRenderer(val item: ArticleItem) {
    /** The context whose config maps template names to other templates (the article itself). */
    val components: ServiceContext = item

    val templateEngine: Lazy<EventBus> = lazy { item.getRootContext().source.dependencies.eventBus }

    val template: Lazy<Any?> = lazy(TableLambda(this, 22))

    /** The article's own value of [parameter] (from its meta data); null when it gives none. */
    fun parameter(parameter: ArticleParameter): String? =
        item.articleDetail.article.valueFromMeta(parameter.key, true) as? String
}
