package app.html;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;
import java.util.Map;

/**
 * Reads and writes the JSON text the app stores beside its data (profile content, message meta and
 * attachments): a JSON object becomes a map of its entries, and maps and lists become JSON text.
 */
public final class HtmlParser {
    private static final Moshi MOSHI = new Moshi.Builder().build();

    private static final JsonAdapter<Map<String, Object>> MAP_ADAPTER =
            MOSHI.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));

    private static final JsonAdapter<List<Object>> LIST_ADAPTER =
            MOSHI.adapter(Types.newParameterizedType(List.class, Object.class));

    private HtmlParser() {
    }

    /**
     * The entries of a JSON object, or null when json is null or is not a JSON object (an array,
     * a plain value or malformed text).
     */
    public static Map<String, Object> parseMap(String json) {
        if (json == null) {
            return null;
        }
        try {
            return MAP_ADAPTER.fromJson(json);
        } catch (Exception e) {
            return null;
        }
    }

    /** The map as a JSON object. */
    public static String mapToJson(Map map) {
        return MAP_ADAPTER.toJson(map);
    }

    /** Any value the JSON model holds (a map, a list, a string, a number, a boolean or null) as JSON text. */
    public static String toJson(Object value) {
        return MOSHI.adapter(Object.class).toJson(value);
    }

    /** The list as a JSON array. */
    public static String listToJson(List list) {
        return LIST_ADAPTER.toJson(list);
    }
}
