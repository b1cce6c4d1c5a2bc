package converters;

import app.swipe.LayoutType;

/**
 * Reads a layout name from a style or section setting ("columns", "staggeredGrid", ...) into its LayoutType.
 */
public final class LayoutTypeParser {
    private LayoutTypeParser() {
    }

    /** The layout of that name, or null when no layout has it. */
    public static LayoutType parse(String name) {
        return LayoutType.Companion.fromName(name);
    }
}
