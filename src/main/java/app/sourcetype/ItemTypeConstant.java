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
}
