package app.format;

import java.util.List;

/**
 * How a list of texts (a search result's image addresses) is kept in one column: the texts joined by commas, in
 * order.
 */
public final class ListFormat {
    private ListFormat() {
    }

    /** The texts joined by commas ("a,b"). */
    public static String join(List<?> items) {
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(item);
        }
        return text.toString();
    }
}
