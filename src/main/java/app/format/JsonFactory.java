package app.format;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

import okio.Buffer;

/**
 * Checks JSON text that the app writes by hand before it goes into a payload.
 */
public final class JsonFactory {
    private JsonFactory() {
    }

    /**
     * json itself, once it is read as one complete JSON value; throws IllegalArgumentException when it is not.
     */
    public static String wrap(String json) {
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8(json));
        try {
            reader.skipValue();
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new IllegalArgumentException("More than one JSON value: " + json);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }
}
