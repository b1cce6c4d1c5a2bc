package app.json;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;

/**
 * Stand-in for com.squareup.moshi.JsonAdapter under its renamed name {@code app.json.JsonConverter}: it hands on to
 * the real adapter it wraps; fromJson reports malformed text as Moshi's unchecked JsonDataException, as the
 * Kotlin callers of the real adapter see it, instead of the checked IOException.
 */
public final class JsonConverter<T> {
    public final JsonAdapter<T> adapter;

    public JsonConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** JsonAdapter.fromJson(json): the value the JSON text holds. */
    public T fromJson(String json) {
        try {
            return adapter.fromJson(json);
        } catch (IOException e) {
            throw new JsonDataException(e);
        }
    }
}
