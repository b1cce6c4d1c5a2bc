package app.channel2

import app.article.media.MediaItem
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import html.escapeHtml
import xml.XmlElement
import xml.XmlTag

/**
 * The HTML of a media item in its article's page, with the item's "mediaItemId" and
 * "mediaItemType" for the page's tap handler: an image, a playable video, an embedded player
 * (iframe) or, for the other kinds, a link to the item. An item with nothing to show gives null.
 */
fun MediaItem.renderHtml(item: ArticleItem): String? {
    if (!isDisplayable()) {
        return null
    }
    val attributes = linkedMapOf<String, Any?>("class" to "media-item")
    getId()?.let { attributes["data-media-item-id"] = it.toString() }
    type?.let { attributes["data-media-item-type"] = it.value }
    val element = XmlElement(XmlTag.DIV, attributes)
    element.addChild(typeElement())
    return element.render()
}

/**
 * The element of a media item of its type: an image, a playable video, an embedded player (iframe) or, for the other
 * kinds, a link to the item (MediaItem.toElement, as [renderHtml] shows it).
 */
fun MediaItem.typeElement(): XmlElement =
    when (type) {
        MediaItemType.IMAGE -> XmlElement(XmlTag.IMAGE, linkedMapOf<String, Any?>("src" to url))
        MediaItemType.VIDEO -> XmlElement(
            XmlTag.VIDEO,
            linkedMapOf<String, Any?>("src" to url, "poster" to posterUrl(), "controls" to null),
        )
        MediaItemType.ADDIN_VIMEO, MediaItemType.WIDGET -> XmlElement(
            XmlTag.IFRAME,
            linkedMapOf<String, Any?>("src" to url, "frameborder" to 0, "allowfullscreen" to null),
        )
        else -> XmlElement(
            XmlTag.ANCHOR,
            linkedMapOf<String, Any?>("href" to url),
            ((labelData.value as String?) ?: url).escapeHtml(),
        )
    }

/** The HTML of the article's featured media item: the item as [renderHtml] gives it, marked as featured. */
fun MediaItem.renderFeatured(item: ArticleItem): String? =
    renderHtml(item)?.let { XmlElement(XmlTag.DIV, linkedMapOf<String, Any?>("class" to "featured-media"), it).render() }
