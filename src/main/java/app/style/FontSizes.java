package app.style;

import java.util.Collections;
import java.util.Map;

/**
 * The default size of a font key, in sp, for each of three screen classes: phones, small tablets (smallest width 600dp
 * and up) and large tablets (720dp and up). A style's getFontSizes maps font keys to these; the size of the device's
 * class is used where the style map names none.
 */
public final class FontSizes {
    /** The default-size map of a style that has no defaults of its own: empty. */
    public static final Map DEFAULTS = Collections.emptyMap();

    public final float small;
    public final float medium;
    public final float large;

    public FontSizes(float small, float medium, float large) {
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    /** One size for every screen class. */
    public static FontSizes sp(float size) {
        return new FontSizes(size, size, size);
    }

    /** The size for a screen of that smallest width in dp. */
    public float pick(int smallestScreenWidthDp) {
        if (smallestScreenWidthDp >= 720) {
            return large;
        }
        return smallestScreenWidthDp >= 600 ? medium : small;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSizes && small == ((FontSizes) other).small && medium == ((FontSizes) other).medium
                && large == ((FontSizes) other).large;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(small) * 31 + Float.hashCode(medium)) * 31 + Float.hashCode(large);
    }
}
