/*
 * Pairs a media item with its id, a skipProxy flag read from an optional extras map, and a fixed
 * resource id, all set once in the constructor.
 */
package app.adapters;

import app.article.media.MediaItem;

import app.request.Z_2;

import app.json.MapValueReader;

import java.util.Map;

public final class MediaItemConfig {
    public final MediaItem mediaItem;
    public final boolean skipProxy;

    public final int resourceId;
    /** The id of the media item, by which the media list tells its items apart. */
    public final Integer id;

    public MediaItemConfig(MediaItem mediaItem, Map extras) {
        this.mediaItem = mediaItem;
        // A null media item leaves id null rather than failing.
        this.id = mediaItem != null ? mediaItem.getId() : null;
        new Z_2(Boolean.FALSE);
        String key = "skipProxy";
        Boolean stored;
        boolean value;
        // skipProxy stays false when extras is null or the lookup yields no boolean.
        if (extras != null && (stored = MapValueReader.lookup(key, extras, true).asBoolean()) != null) {
            value = stored;
        } else {
            value = false;
        }
        skipProxy = value;
        resourceId = 2131428112;
    }
}
