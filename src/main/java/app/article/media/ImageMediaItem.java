package app.article.media;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import java.util.Map;

/**
 * An image of an article or of a message: a media item of type "image", shown from its url at its width and height.
 */
public class ImageMediaItem extends MediaItem {
    public ImageMediaItem(String source, Map attributes, MediaItemType type, Long articleId) {
        super(source, attributes, type, articleId);
    }
}
