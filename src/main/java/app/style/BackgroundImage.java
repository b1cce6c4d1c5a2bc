package app.style;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * An image the style names: a packaged asset ("empty_comments.png"), a drawable name ("avatar_fallback") or a url,
 * with an optional image to show when it can't be had.
 */
public final class BackgroundImage {
    public final String source;
    public final BackgroundImage fallback;
    /** The name a view showing this image carries for shared-element transitions: its source. */
    public final String transitionName;

    public BackgroundImage(String source, BackgroundImage fallback) {
        this.source = source;
        this.fallback = fallback;
        this.transitionName = source;
    }

    /**
     * The image as a drawable: the drawable resource of the source's name, else the packaged asset of that name; when
     * neither is there (a url is fetched by the image loader, not here), the fallback's drawable, else null.
     */
    public Drawable loadDrawable(Context context) {
        if (source != null) {
            int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
            if (id != 0) {
                return AppCompatResources.getDrawable(context, id);
            }
            try (InputStream in = context.getAssets().open(source)) {
                Drawable drawable = Drawable.createFromStream(in, source);
                if (drawable != null) {
                    return drawable;
                }
            } catch (IOException missing) {
                // Not a packaged asset either: the fallback stands in.
            }
        }
        return fallback != null ? fallback.loadDrawable(context) : null;
    }

    /** [loadDrawable] under the name the decompiled Java callers use. */
    public Drawable getDrawable(Context context) {
        return loadDrawable(context);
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
