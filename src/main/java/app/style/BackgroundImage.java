package app.style;

import java.util.Objects;

/**
 * An image the style names: a packaged asset ("empty_comments.png"), a drawable name ("avatar_fallback") or a url,
 * with an optional image to show when it can't be had.
 */
public final class BackgroundImage {
    public final String source;
    public final BackgroundImage fallback;

    public BackgroundImage(String source, BackgroundImage fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    /** The resolved image with fallback as the image to show in its place. */
    public static BackgroundImage merge(BackgroundImage image, BackgroundImage fallback) {
        return new BackgroundImage(image.source, fallback);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundImage)) {
            return false;
        }
        BackgroundImage image = (BackgroundImage) other;
        return Objects.equals(source, image.source) && Objects.equals(fallback, image.fallback);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, fallback);
    }

    @Override
    public String toString() {
        return "BackgroundImage(source=" + source + ", fallback=" + fallback + ")";
    }
}
