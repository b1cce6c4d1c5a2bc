package mediaitems

import app.article.media.MediaItem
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
) : MediaItem(source, attributes, type, articleId)
