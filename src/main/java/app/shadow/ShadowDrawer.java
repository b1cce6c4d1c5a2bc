/*
 * Keeps the paints and path used to draw shadows, and derives alpha variants of one shadow color.
 * updateColors fills spotAlpha, ambientAlpha and eraseAlpha from ColorUtils.e with 68, 20 and 0,
 * and gives shadowPaint the spot variant.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import n1.ColorUtils;

public final class ShadowDrawer {
    public static final int[] ambientColors = new int[3];
    public static final float[] ambientStops = {0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public static final float[] spotStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint shadowPaint;
    public final Paint cornerPaint;
    public final Paint eraserPaint;
    public final Paint blurPaint;
    public final Path shadowPath;
    public int spotAlpha;
    public int ambientAlpha;
    public int eraseAlpha;

    public ShadowDrawer() {
        this.shadowPath = new Path();
        Paint paint = new Paint();
        this.eraserPaint = paint;
        this.shadowPaint = new Paint();
        // shadowPaint must exist before this call, because updateColors sets its color.
        updateColors(-16777216);  // black shadow
        // The eraser paint gets color 0, which is fully transparent.
        paint.setColor(0);

        // Flag 4 is Paint.DITHER_FLAG; cornerPaint then copies this paint's flags and fill style.
        this.blurPaint = new Paint(4);
        blurPaint.setStyle(Paint.Style.FILL);

        this.cornerPaint = new Paint(blurPaint);
    }

    public final void updateColors(int color) {
        this.spotAlpha = ColorUtils.e(color, 68);
        this.ambientAlpha = ColorUtils.e(color, 20);
        this.eraseAlpha = ColorUtils.e(color, 0);

        this.shadowPaint.setColor(this.spotAlpha);
    }
}
