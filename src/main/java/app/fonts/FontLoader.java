package app.fonts;

import android.graphics.Typeface;

/**
 * A source of the app's loaded fonts by name, as the sign-in screen's typeface providers (app.ui2.FontProvider) read
 * them: the font resources CoreApplication builds (app.channelsource.sync.MediaLoader) are one.
 */
public interface FontLoader {
    /** The loaded typeface of the font of that name, or null when none is loaded. */
    Typeface load(String name);
}
