package ud;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

/**
 * Stand-in for the R8-merged static holder {@code ud.d_2}: each member hands on to the library function it was
 * merged from ({@code J} core-ktx Drawable.toBitmap, {@code f} Compose Modifier.alpha).
 */
public final class d_2 {
    private d_2() {
    }

    /** Drawable.toBitmap(width, height, config) with defaults: mask bits 1, 2 and 4 leave the width, the height
     * (the drawable's intrinsic size) and the config (null) at their defaults. */
    public static Bitmap J(Drawable drawable, int width, int height, int mask) {
        int w = (mask & 1) != 0 ? drawable.getIntrinsicWidth() : width;
        int h = (mask & 2) != 0 ? drawable.getIntrinsicHeight() : height;
        return DrawableKt.toBitmap(drawable, w, h, null);
    }

    /** Modifier.alpha(alpha). */
    public static g0.l_2 f(g0.l_2 modifier, float alpha) {
        return modifier.then("alpha", alpha);
    }
}
