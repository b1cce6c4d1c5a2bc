package na;

import com.squareup.moshi.JsonReader;

import okio.BufferedSource;

/**
 * Stand-in for com.squareup.moshi.JsonUtf8Reader (package-private in Moshi; JsonReader.of makes one) under its
 * obfuscated name {@code na.x_2}: each member hands on to the real reader. As in the Kotlin-compiled caller, an
 * IOException (malformed JSON) passes through unchanged without being declared.
 */
public final class x_2 {
    private final JsonReader reader;

    public x_2(BufferedSource source) {
        this.reader = JsonReader.of(source);
    }

    /** readJsonValue. */
    public Object V() {
        try {
            return reader.readJsonValue();
        } catch (java.io.IOException e) {
            throw x_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
