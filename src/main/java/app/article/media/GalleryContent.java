package app.article.media;

import app.json.JsonFactory;
import app.json.MapValueReader;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A gallery of an article: a media item of type "gallery" whose entry lists its images under "items", each an image
 * entry of its own; images holds them in their order (entries that are not objects are left out).
 */
public class GalleryContent extends MediaItem {
    public final List<ImageMediaItem> images;

    public GalleryContent(String source, Map attributes, MediaItemType type, Long articleId) {
        super(source, attributes, type, articleId);
        List entries = (List) MapValueReader.read("items", attributes, true).get(List.class, false);
        List<ImageMediaItem> list = new ArrayList<>();
        if (entries != null) {
            for (Object entry : entries) {
                if (entry instanceof Map) {
                    list.add(new ImageMediaItem(JsonFactory.instance().adapter(Map.class).toJson((Map) entry), (Map) entry, MediaItemType.IMAGE, articleId));
                }
            }
        }
        this.images = list;
    }
}
