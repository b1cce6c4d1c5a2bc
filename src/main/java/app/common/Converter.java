package app.common;

import android.graphics.Typeface;

import work.WorkQueue;

/**
 * The app's converter of font names to typefaces (ScreenDependencies.converter), which CoreApplication builds as
 * kind 20 over the font queue that the FontLoader fills; other kinds hold another source (the rollout serializer's
 * class map, kind 24).
 */
public final class Converter {
    public final Object source;
    public final int kind;

    public Converter(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** The loaded typeface of the font file of that name, or null while it isn't loaded (the caller's default applies). */
    public Typeface typeface(String name) {
        return ((WorkQueue) this.source).get(name);
    }
}
