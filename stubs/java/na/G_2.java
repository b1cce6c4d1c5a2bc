package na;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Stand-in for com.squareup.moshi.Moshi under its obfuscated name {@code na.G_2}: it holds a real Moshi and each
 * member hands on to the real one (a = adapter(type), c = adapter(type, annotations, fieldName)). The adapters it
 * gives are {@link Adapter}s, whose {@code a} is fromJson.
 */
public final class G_2 {
    public final Moshi moshi;

    public G_2(Moshi moshi) {
        this.moshi = moshi;
    }

    /** adapter(type). */
    public <T> Adapter<T> a(Type type) {
        return new Adapter<>(moshi.<T>adapter(type));
    }

    /** adapter(type, annotations, fieldName). */
    public <T> Adapter<T> c(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return new Adapter<>(moshi.<T>adapter(type, annotations, fieldName));
    }

    /** adapter(type), under the names the app's JSON readers call it by (JsBridge, the settings options, the destinations). */
    public <T> Adapter<T> forType(Type type) {
        return a(type);
    }

    /** adapter(type), as {@link #forType}. */
    public <T> Adapter<T> reader(Type type) {
        return a(type);
    }

    /** adapter(type), as {@link #forType}. */
    public <T> Adapter<T> with(Type type) {
        return a(type);
    }

    /** Moshi.adapter(type): the real adapter. */
    public <T> JsonAdapter<T> adapter(Type type) {
        return moshi.adapter(type);
    }

    /**
     * Stand-in for com.squareup.moshi.JsonAdapter as the callers of {@code na.G_2} use it: it hands on to the real
     * adapter. As in the Kotlin-compiled callers, an IOException (malformed JSON) passes through undeclared.
     */
    public static final class Adapter<T> {
        public final JsonAdapter<T> adapter;

        public Adapter(JsonAdapter<T> adapter) {
            this.adapter = adapter;
        }

        /** fromJson(string). */
        public T a(String json) {
            try {
                return adapter.fromJson(json);
            } catch (IOException e) {
                throw Adapter.<RuntimeException>rethrow(e);
            }
        }

        /** fromJson(string), under the names the app's JSON readers call it by. */
        public T parse(String json) {
            return a(json);
        }

        /** fromJson(string), as {@link #parse}. */
        public T readValue(String json) {
            return a(json);
        }

        /**
         * toJsonValue(value) for a map, under the name the settings options call it by: the map as the adapter writes
         * it, a tree of maps, lists and plain values.
         */
        @SuppressWarnings("unchecked")
        public Object readValue(java.util.Map<?, ?> value) {
            return adapter.toJsonValue((T) value);
        }

        /** fromJson(string), as {@link #parse}. */
        public T read(String json) {
            return a(json);
        }

        @SuppressWarnings("unchecked")
        private static <E extends Throwable> E rethrow(Throwable throwable) throws E {
            throw (E) throwable;
        }
    }
}
