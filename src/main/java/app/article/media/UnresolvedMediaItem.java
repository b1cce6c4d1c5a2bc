package app.article.media;

/**
 * A media item of an article that may not be resolved yet: its file is still being processed on the server (a video
 * of the Vimeo add-in before it has its url). The article page's media requests skip an unresolved item.
 */
public interface UnresolvedMediaItem {
    /** True while the item has nothing to show yet. */
    boolean isUnresolved();
}
