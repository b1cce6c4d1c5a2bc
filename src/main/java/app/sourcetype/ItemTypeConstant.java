package app.sourcetype;

import app.source.SourceType;

/**
 * SourceType's lookup by value as SourceMapper calls it (the enum's companion function, compiled into
 * a static holder).
 */
public final class ItemTypeConstant {
    private ItemTypeConstant() {
    }

    /** The source kind whose value is value, or null. */
    public static SourceType fromValue(String value) {
        return SourceType.fromValue(value);
    }

    /** QuizItemType's lookup by code, as the quiz reads the type of each of its entries: null when no kind has it. */
    public static app.dialog.QuizItemType fromValue(int value) {
        return app.dialog.QuizItemType.Companion.fromValue(value);
    }

    /**
     * BottomBarItemType's lookup by name, as the byline reads the config's item types: case and underscores are
     * ignored ("like", "sourceIcon" and "SOURCE_ICON" all match); null when no kind has that name.
     */
    public static app.torrinor.BottomBarItemType fromString(String name) {
        String wanted = name.replace("_", "");
        for (app.torrinor.BottomBarItemType type : app.torrinor.BottomBarItemType.values()) {
            if (type.name().replace("_", "").equalsIgnoreCase(wanted)) {
                return type;
            }
        }
        return null;
    }
}
