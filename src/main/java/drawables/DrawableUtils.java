package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Drawable helpers shared by the views.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * The drawable of a resolved theme attribute such as selectableItemBackground, for use as a
     * touch-feedback foreground; null when the id names no drawable.
     */
    public static Drawable selectableDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
