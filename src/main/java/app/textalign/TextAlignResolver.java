package app.textalign;

import app.style.TextAlign;

/**
 * Reads a text alignment from the name a config gives it ("left", "center", "right").
 */
public final class TextAlignResolver {
    private TextAlignResolver() {
    }

    /** The alignment whose config name is value, or null when none has it. */
    public static TextAlign fromValue(String value) {
        return TextAlign.Companion.fromValue(value);
    }
}
