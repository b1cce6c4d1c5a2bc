package app.article;

/**
 * The "type" of a message that an article page posts to the app (JsBridge.postMessage), which also tells the media
 * viewer (MediaResolver) what the message it was opened with points at. In order (the bridge routes by it): a plain
 * value the page reports, a media item of the article ("mediaItemId" or "mediaItemType"), a link ("link"), and an
 * action of the article ("actionId").
 */
public enum MediaSourceType {
    VALUE("value"),
    MEDIA_ITEM_ID("mediaItem"),
    LINK("link"),
    ACTION("action");

    /** The "type" string of such a message. */
    public final String key;

    MediaSourceType(String key) {
        this.key = key;
    }
}
