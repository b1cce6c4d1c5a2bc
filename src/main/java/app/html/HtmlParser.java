package app.html;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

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

    /** {@link #parseMap}, as the messenger screen reads the detected activities. */
    public static Map<String, Object> toMap(String json) {
        return parseMap(json);
    }

    /** {@link #parseMap}: the entries of a JSON object text, or null. */
    public static Map<String, Object> parse(String json) {
        return parseMap(json);
    }

    /** {@link #mapToJson}: navigation variables and insert data are carried as JSON text. */
    public static String serialize(Map map) {
        return mapToJson(map);
    }

    /** {@link #mapToJson}. */
    public static String copyOf(Map map) {
        return mapToJson(map);
    }

    /** {@link #mapToJson}, as a tab's start destination builds its settings text. */
    public static String build(Map map) {
        return mapToJson(map);
    }

    /** {@link #mapToJson}. */
    public static String convertMap(Map map) {
        return mapToJson(map);
    }

    /** {@link #mapToJson}. */
    public static String toParcelableMap(Map map) {
        return mapToJson(map);
    }

    /** {@link #mapToJson}. */
    public static String encodeMap(Map map) {
        return mapToJson(map);
    }

    /** {@link #toJson}: an article's content blocks as the JSON text its row stores. */
    public static String escape(Object value) {
        return toJson(value);
    }

    /**
     * Fetches url through the app's API client (its OkHttp client, which sends the user's token and
     * the platform parameters) and reads the body as JSON: a map, a list or a plain value, or null
     * for an empty body. A failed request or a body that is not JSON throws.
     */
    public static Object fetchJson(app.remoteconfig.ValueLookup apiClient, HttpUrl url) throws IOException {
        OkHttpClient client = (OkHttpClient) apiClient.storage.baseUrl(url.resolve("/")).build().callFactory();
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            return text.isEmpty() ? null : MOSHI.adapter(Object.class).fromJson(text);
        }
    }
}
