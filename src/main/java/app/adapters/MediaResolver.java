/*
 * Builds the list of image pages for a media request described by the data map, and keeps a
 * navigation bar title in step with the current page. The constructor publishes a first
 * NavigationBarConfig through ContextProviders.update and binds a type-0 PageChangeDispatcher to
 * this object. On each scroll event that dispatcher calls resolveMediaItems again. When the call
 * returns more than one item, the dispatcher copies state2 with a "position/count" title and
 * publishes the copy. resolveMediaItems first searches the article held by the context when the
 * request type is a link or a media item id. Otherwise, or when nothing matches, it turns the
 * "conversationMedia" entries into images.
 */
package app.adapters;

import android.net.Uri;

import app.article.MediaSourceType;
import app.article.media.GalleryContent;
import app.article.media.ImageMediaItem;
import app.channel2.ArticleItem;
import app.channel2.ServiceContext;
import app.json.MapValueReader;
import app.docs.PageViewTracker;
import app.navigation.NavBarStyle;
import app.navigation.NavigationBarConfig;
import app.parsing.MediaSourceTypeParser;
import app.livedata.ContextProviders;

import com.renmetix.androidcore.engine.database.entity.Article;
import app.article.media.MediaItem;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Every NavigationBarConfig this class publishes goes to the inherited state field.
 */
public final class MediaResolver extends PageViewTracker {

    public final ServiceContext context;
    public final Map data;
    public final ThemeStyles styles;
    /**
     * This is the base that the type-0 dispatcher copies on scroll and then replaces with the
     * copy, so each counter update starts from the latest config.
     */
    public NavigationBarConfig state2;
    public final PageChangeDispatcher callbacks;
    public boolean loaded;

    /**
     * useCase may be null; resolveMediaItems then skips every lookup and returns an empty list.
     */
    public MediaResolver(ServiceContext context, Map useCase) {
        super(context);
        this.context = context;
        this.data = useCase;

        NavBarStyle navBarStyle = new NavBarStyle(context);
        // Variant 0 maps the body text colour to the light text colour in its defaults.
        this.styles = new ThemeStyles(context, null, null, 0);

        // The config starts with an empty item list and the navigation bar style built just above.
        NavigationBarConfig navigationBarConfig = new NavigationBarConfig(
                null,
                null,
                null,
                false,
                EmptyList.INSTANCE,
                navBarStyle,
                null,
                null,
                false,
                1991
        );
        this.state2 = navigationBarConfig;
        // The config is published while the object is being built, so observers of state see a
        // config before any scroll update.
        ContextProviders.update(this.state, navigationBarConfig);
        // Type 0 ties onPageScrolled to this object's counter title.
        this.callbacks = new PageChangeDispatcher(this, 0);
    }

    /**
     * Resolves the media to page through: the image behind a "link", the item given by
     * "mediaItemId" or "mediaItemType", or else the images listed under "conversationMedia".
     */
    public final List resolveMediaItems() {
        Object resolved;
        Map data = this.data;

        // This stays null when data is null or has no type, which skips both article lookups and
        // goes straight to the conversationMedia step. It is non-null only when data is non-null,
        // so the reads of data inside the branches need no null check.
        MediaSourceType article = null;
        if (data != null) {
            String type = (String) MapValueReader.read("type", data, true).valueAs(String.class, false);
            if (type != null) {
                article = MediaSourceTypeParser.parse(type);
            }
        }

        // Both article lookups work only when the context is an ArticleItem; any other context
        // falls through to conversationMedia.
        ServiceContext ctx = this.context;

        if (article == MediaSourceType.LINK) {
            String link = (String) MapValueReader.read("link", data, true).valueAs(String.class, true);
            if (link != null) {
                Uri uri = Uri.parse(link);
                // Opaque URIs are rejected here, because Uri.getQueryParameter throws
                // UnsupportedOperationException on them.
                if (uri != null && uri.isHierarchical()) {
                    String url = uri.getQueryParameter("url");
                    if (url != null) {
                        ArticleItem articleItem = ctx instanceof ArticleItem ? (ArticleItem) ctx : null;
                        if (articleItem != null) {
                            Article arg = articleItem.articleDetail.getArticle();
                            if (arg != null) {
                                Iterable mediaItems = arg.getMediaItems();
                                if (mediaItems != null) {
                                    Iterator it = mediaItems.iterator();
                                    // The loop finds the first image whose url equals the link's
                                    // "url" query parameter. If none match, resolved ends as null
                                    // and the method falls through to conversationMedia.
                                    while (true) {
                                        if (!it.hasNext()) {
                                            resolved = null;
                                            break;
                                        }
                                        resolved = it.next();
                                        MediaItem item = (MediaItem) resolved;
                                        if (item instanceof ImageMediaItem && Intrinsics.areEqual(((ImageMediaItem) item).url, url)) {
                                            break;
                                        }
                                    }
                                    MediaItem hit = (MediaItem) resolved;
                                    if (hit != null) {
                                        if (hit instanceof ImageMediaItem) {
                                            ImageMediaItem image = (ImageMediaItem) hit;
                                            // A single image becomes a one-page list with no extra
                                            // settings.
                                            MediaItemConfig config = new MediaItemConfig(image, null);
                                            resolved = CollectionsKt.listOf(config);
                                        } else {
                                            Iterable photos = ((GalleryContent) hit).images;
                                            // collectionSizeOrDefault uses the exact size when
                                            // images is a Collection and 10 otherwise, and only as
                                            // the initial capacity.
                                            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
                                            Iterator it2 = photos.iterator();
                                            while (it2.hasNext()) {
                                                ImageMediaItem photo = (ImageMediaItem) it2.next();
                                                MediaItemConfig config = new MediaItemConfig(photo, null);
                                                collection.add(config);
                                            }
                                            resolved = collection;
                                        }
                                        return (List) resolved;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (article == MediaSourceType.MEDIA_ITEM_ID) {
            String id = (String) MapValueReader.read("mediaItemId", data, true).valueAs(String.class, true);
            MediaItem hit;
            if (id != null) {
                // A non-numeric id such as "abc" gives null, so hit stays null and the type lookup
                // below decides. An id of "12" targets the item whose id is 12.
                Integer itemId = StringsKt.toIntOrNull(id);
                if (itemId != null) {
                    int targetId = itemId.intValue();
                    ArticleItem articleItem = ctx instanceof ArticleItem ? (ArticleItem) ctx : null;
                    if (articleItem != null) {
                        Article arg = articleItem.articleDetail.getArticle();
                        if (arg != null) {
                            Iterable mediaItems = arg.getMediaItems();
                            if (mediaItems != null) {
                                Iterator it = mediaItems.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        hit = null;
                                        break;
                                    }
                                    MediaItem item = (MediaItem) it.next();
                                    Integer d = item.getId();
                                    // An id match that is neither an image nor a gallery is passed
                                    // over and the scan goes on, so a later item with the same id
                                    // can still match.
                                    if (d != null && d.intValue() == targetId) {
                                        if (item instanceof ImageMediaItem || item instanceof GalleryContent) {
                                            hit = item;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                hit = null;
                            }
                        } else {
                            hit = null;
                        }
                    } else {
                        hit = null;
                    }
                } else {
                    hit = null;
                }
            } else {
                hit = null;
            }
            // The type lookup runs only when the id found nothing. It takes the first image or
            // gallery of that type whose isSupported() is true.
            if (hit == null) {
                String type = (String) MapValueReader.read("mediaItemType", data, true).valueAs(String.class, true);
                MediaItemType mediaItemType = null;
                if (type != null) {
                    MediaItemType.Companion.getClass();
                    // An unknown type string yields null, which leaves hit null.
                    mediaItemType = MediaItemType.fromValue(type);
                    if (mediaItemType != null) {
                        ArticleItem articleItem = ctx instanceof ArticleItem ? (ArticleItem) ctx : null;
                        if (articleItem != null) {
                            Article arg = articleItem.articleDetail.getArticle();
                            if (arg != null) {
                                Iterable mediaItems = arg.getMediaItems();
                                if (mediaItems != null) {
                                    Iterator it = mediaItems.iterator();
                                    do {
                                        if (!it.hasNext()) {
                                            hit = null;
                                            break;
                                        }
                                        hit = (MediaItem) it.next();
                                    } while (hit.type != mediaItemType || !hit.isSupported()
                                            || !(hit instanceof ImageMediaItem || hit instanceof GalleryContent));
                                }
                            }
                        }
                    }
                }
            }
            // When both lookups fail, control leaves the branch and reaches the conversationMedia
            // step.
            if (hit != null) {
                Object result;
                if (hit instanceof ImageMediaItem) {
                    ImageMediaItem image = (ImageMediaItem) hit;
                    MediaItemConfig config = new MediaItemConfig(image, null);
                    result = CollectionsKt.listOf(config);
                } else {
                    // A gallery expands into one config per image, in the gallery's order, so a
                    // gallery of four images yields four pages.
                    Iterable photos = ((GalleryContent) hit).images;
                    Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
                    Iterator it = photos.iterator();
                    while (it.hasNext()) {
                        ImageMediaItem photo = (ImageMediaItem) it.next();
                        MediaItemConfig config = new MediaItemConfig(photo, null);
                        collection.add(config);
                    }
                    result = collection;
                }
                return (List) result;
            }
        }

        Object conv;
        // This step is reached for any other type, when no type is given, or when an article
        // lookup found nothing.
        if (data != null && (conv = MapValueReader.read("conversationMedia", data, true).valueAs(List.class, true)) != null) {
            List entries = (List) conv;
            List configs = new ArrayList();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                // Each entry is cast to a Map. An entry is skipped when its "data" map is missing
                // or does not produce an image, so the result can be shorter than the list.
                Map entry = (Map) it.next();
                Map inner = (Map) MapValueReader.read("data", entry, true).valueAs(Map.class, true);
                MediaItemConfig resolution = null;
                if (inner != null) {
                    ImageMediaItem image = (ImageMediaItem) MediaItem.create(inner, MediaItemType.IMAGE, null);
                    if (image != null) {
                        Boolean skip = Boolean.TRUE;
                        // Each conversation image carries skipProxy set to true, unlike the
                        // article results, which pass null.
                        Map ext = MapsKt.mapOf(new Pair("skipProxy", skip));
                        resolution = new MediaItemConfig(image, ext);
                    }
                }
                if (resolution != null) {
                    configs.add(resolution);
                }
            }
            return (List) configs;
        }
        // With no data or no conversationMedia list, the result is the shared empty list, so the
        // dispatcher's size check sees 0 and leaves the title alone.
        return EmptyList.INSTANCE;
    }
}
