package app.strings;

import java.util.ArrayList;
import java.util.List;

/** Splits a config value that lists several entries in one string ("en, nl,de") into its trimmed, non-empty entries. */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static List<String> split(String joined) {
        List<String> parts = new ArrayList<>();
        for (String part : joined.split(",")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                parts.add(trimmed);
            }
        }
        return parts;
    }
}
