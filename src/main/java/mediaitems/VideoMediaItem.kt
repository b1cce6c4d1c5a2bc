package mediaitems

import app.article.media.MediaItem
import app.article.media.UnresolvedMediaItem
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType

/**
 * The media item of a video entry of an article: a video file ("video") or a video uploaded to the Vimeo add-in
 * ("addin-vimeo"), with its "url", "cover" and size.
 */
class VideoMediaItem(
    source: String,
    attributes: Map<*, *>,
    type: MediaItemType,
    articleId: Long?,
) : MediaItem(source, attributes, type, articleId), UnresolvedMediaItem {
    /** A video without a url yet is still being processed (an add-in upload in progress). */
    override fun isUnresolved(): Boolean = !isDisplayable()
}
