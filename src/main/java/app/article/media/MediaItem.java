package app.article.media;

import app.json.MapValueReader;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One media item of an article or of a post draft, built from its JSON entry: source is the entry
 * as JSON text, attributes the parsed entry ("url", "w", "h", "cover", "isLocal", "id", "meta"...),
 * type its kind (null for a kind the app doesn't know) and articleId the article it belongs to
 * (null for a draft's item). Subclasses such as EmbeddedMediaItem render their kind.
 */
public class MediaItem {
    public final String source;
    public final Map attributes;
    public final MediaItemType type;
    public final Long articleId;
    public final String url;
    public final int width;
    public final int height;

    /** The item's label for lists and viewers: its meta title, else its meta caption. */
    public final Lazy labelData;

    public MediaItem(String source, Map attributes, MediaItemType type, Long articleId) {
        this.source = source;
        this.attributes = attributes;
        this.type = type;
        this.articleId = articleId;
        this.url = (String) MapValueReader.read("url", attributes, true).get(String.class, false);
        Integer w = MapValueReader.read("w", attributes, true).asInt();
        this.width = w != null ? w.intValue() : 0;
        Integer h = MapValueReader.read("h", attributes, true).asInt();
        this.height = h != null ? h.intValue() : 0;
        this.labelData = LazyKt.lazy(() -> {
            String title = (String) MapValueReader.read("meta.title", attributes, true).get(String.class, false);
            return title != null ? title : (String) MapValueReader.read("meta.caption", attributes, true).get(String.class, false);
        });
    }

    /**
     * The item of a media entry, of the class its type draws with: an ImageMediaItem for an image, a GalleryContent
     * for a gallery, a plain MediaItem for any other type.
     */
    public static MediaItem create(String source, Map attributes, MediaItemType type, Long articleId) {
        if (type == MediaItemType.IMAGE) {
            return new ImageMediaItem(source, attributes, type, articleId);
        }
        if (type == MediaItemType.GALLERY) {
            return new GalleryContent(source, attributes, type, articleId);
        }
        return new MediaItem(source, attributes, type, articleId);
    }

    /**
     * The item of a media entry the app builds itself (a picked local image), its source being the entry written
     * out as JSON.
     */
    public static MediaItem create(Map attributes, MediaItemType type, Long articleId) {
        String source = new com.squareup.moshi.Moshi.Builder().build().adapter(MapValueReader.MAP_TYPE).toJson(attributes);
        return create(source, attributes, type, articleId);
    }

    /** The item's numeric "id" within its article, or null. */
    public Integer getId() {
        return MapValueReader.read("id", this.attributes, true).asInt();
    }

    /** True when the item is a file on this device that is not uploaded yet ("isLocal"). */
    public boolean isLocal() {
        return Boolean.TRUE.equals(MapValueReader.read("isLocal", this.attributes, true).getBoolean());
    }

    /** The url of the item's cover image ("cover"), or null. */
    public String posterUrl() {
        return (String) MapValueReader.read("cover", this.attributes, true).get(String.class, false);
    }

    /** The image that stands for the item in a list: its cover, else its url. */
    public Object getPreview() {
        String cover = posterUrl();
        return cover != null ? cover : this.url;
    }

    /** True when the item has a url to show. */
    public boolean isDisplayable() {
        return this.url != null && !this.url.isEmpty();
    }

    /** True when the article features the item at its top ("featured"). */
    public boolean isFeatured() {
        return Boolean.TRUE.equals(MapValueReader.read("featured", this.attributes, true).getBoolean());
    }

    /** True when the item is not to be shown in the article ("hidden"). */
    public boolean isHidden() {
        return Boolean.TRUE.equals(MapValueReader.read("hidden", this.attributes, true).getBoolean());
    }

    /**
     * The number of the item's marker in the article's content ("inline": the N of [renmetix:media=N]), or null
     * for an item shown after the content.
     */
    public Integer inlineIndex() {
        return MapValueReader.read("inline", this.attributes, true).asInt();
    }

    /** True when the item is of a kind the app knows. */
    public boolean isSupported() {
        return this.type != null;
    }

    /**
     * The element of this item in its article's page: the element of its type (MediaItemHtml.typeElement);
     * EmbeddedMediaItem draws its players its own way.
     */
    public xml.XmlElement toElement(app.channel2.ArticleItem item) {
        return app.channel2.MediaItemHtmlKt.typeElement(this);
    }

    /** The HTML shown for this item where its player cannot be shown: its element's HTML (continuation: the suspend call's). */
    public Object buildFallback(app.channel2.ArticleItem item, kotlin.coroutines.Continuation continuation) {
        return toElement(item).render();
    }
}
