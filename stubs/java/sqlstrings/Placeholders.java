package sqlstrings;

import androidx.room.util.StringUtil;

/**
 * Stand-in for androidx.room.util.StringUtil.appendPlaceholders under the name {@code sqlstrings.Placeholders}
 * that the Kotlin DAO code gives it: {@code append(count, builder)} takes the parameters in R8's order.
 */
public final class Placeholders {
    private Placeholders() {
    }

    /** Appends count comma-separated "?" placeholders to builder. */
    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
