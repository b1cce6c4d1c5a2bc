package app.style;

/**
 * How a text sits in its view, as a style or a wizard step names it in its "textAlign" entry ("left", "center",
 * "right"). Styles that name none, or an unknown one, use LEFT.
 */
public enum TextAlign {
    LEFT,
    CENTER,
    RIGHT;

    /** The alignment's config name: its constant name in lower case. */
    public final String value = name().toLowerCase(java.util.Locale.ROOT);

    /** The companion object, as the Kotlin callers reach fromValue through it. */
    public static final Companion Companion = new Companion();

    /** Reads an alignment from its config name. */
    public static final class Companion {
        private Companion() {
        }

        /** The alignment whose config name is value, or null when none has it. */
        public TextAlign fromValue(String value) {
            for (TextAlign align : TextAlign.values()) {
                if (align.value.equals(value)) {
                    return align;
                }
            }
            return null;
        }
    }
}
