package app.editpost.ui

import androidx.lifecycle.LiveDataScope
import app.content.ArticleWithAuthors
import info.InfoKey
import util.updateValue as update
import app.style.ColorKey

// Picks the channel thumbnail: explicit thumb image, then article cover, then default image, then background image
private suspend fun ChannelThumbImageResolver(
    scope: LiveDataScope<String?>,
    config: ChannelThumbConfig,
    articles: List<ArticleWithAuthors>
) {
    var titleUsed = false
    // The intro is replaced only when the style shows article titles and USE_ARTICLE_TITLE is
    // true. A missing flag counts as false, and a blank title leaves the intro unchanged.
    if (config.thumbStyle().showsArticleTitle() &&
        (config.thumbStyle().getBoolean(ColorKey.USE_ARTICLE_TITLE) ?: false)
    ) {
        val articleTitle = articles.firstOrNull()?.article?.title
        if (!articleTitle.isNullOrBlank()) {
            config.intro.update(articleTitle)
            titleUsed = true
        }
    }

    val thumbProperty = config.context.channel.getInfoProperty(InfoKey.THUMB_IMAGE)
    val thumbValue = thumbProperty?.getValue<String>(String::class.java, true)
    // A channel thumb image wins even when cover images are enabled.
    if (thumbValue != null) {
        scope.emit(thumbValue)
    } else if (config.thumbStyle().isUseCoverImage()) {
        // When the title came from the first article, the image also comes from that article.
        // Otherwise the first article marked coverMedia is used.
        if (titleUsed) {
            val firstArticle = articles.firstOrNull()
            val url = firstArticle?.article?.mediaItemForCell?.url
            // With no URL, nothing is emitted. The default and background images are not tried in
            // this branch.
            if (url != null) {
                scope.emit(url)
            }
        } else {
            val coverArticle = articles.firstOrNull { it.article.coverMedia }
            val url = coverArticle?.article?.mediaItemForCell?.url
            if (url != null) {
                scope.emit(url)
            }
        }
    } else {
        val defaultProperty = config.context.channel.getInfoProperty(InfoKey.DEFAULT_IMAGE)
        val defaultValue = defaultProperty?.getValue<String>(String::class.java, true)
        if (defaultValue != null) {
            scope.emit(defaultValue)
        } else {
            val background = config.thumbStyle().getString(ColorKey.BACKGROUND_IMAGE)
            if (background != null) {
                scope.emit(background)
            } else {
                // Null is emitted explicitly when neither a default nor a background image exists.
                scope.emit(null)
            }
        }
    }
}

/**
 * The resolver as the block of a liveData builder, as MultiLambda (kind 1) builds it from the config and the
 * channel's articles; the third argument is the continuation slot of the compiled lambda and is not read.
 */
@Suppress("UNCHECKED_CAST")
fun ChannelThumbImageResolver(
    config: ChannelThumbConfig,
    articles: List<*>,
    continuation: kotlin.coroutines.Continuation<*>?
): suspend LiveDataScope<String?>.() -> Unit = {
    ChannelThumbImageResolver(this, config, articles as List<ArticleWithAuthors>)
}
