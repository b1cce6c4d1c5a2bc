package app.json;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Date;

/**
 * The app's one Moshi: it reads and writes dates as RFC 3339 text, and the Kotlin model classes
 * through their constructors and properties.
 */
public final class JsonFactory {
    private static final Moshi INSTANCE = new Moshi.Builder()
            .add(Date.class, new Rfc3339DateJsonAdapter().nullSafe())
            .addLast(new KotlinJsonAdapterFactory())
            .build();

    private JsonFactory() {
    }

    /** The shared Moshi. */
    public static Moshi instance() {
        return INSTANCE;
    }

    /** The shared Moshi as the callers that name it {@code na.G_2} take it. */
    public static na.G_2 get() {
        return new na.G_2(INSTANCE);
    }

    /** The shared Moshi, under the name the comment sync and the post editor call it by. */
    public static Moshi moshi() {
        return INSTANCE;
    }

    /** The same as {@link #get}. */
    public static na.G_2 getMoshi() {
        return get();
    }

    /** The same as {@link #get}, under the name the article's JS bridge and the settings options call it by. */
    public static na.G_2 create() {
        return get();
    }

    /** The same as {@link #get}, under the name the destinations' view model factories call it by. */
    public static na.G_2 getInstance() {
        return get();
    }
}
