package app.parsing;

import app.article.MediaSourceType;

/** Reads the "type" of an article page's message (see MediaSourceType). */
public final class MediaSourceTypeParser {
    private MediaSourceTypeParser() {
    }

    /** The type whose key is type, or null for a type the app does not know. */
    public static MediaSourceType parse(String type) {
        for (MediaSourceType each : MediaSourceType.values()) {
            if (each.key.equals(type)) {
                return each;
            }
        }
        return null;
    }
}
