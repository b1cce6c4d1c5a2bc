package factories;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Stand-in for a merged holder of library factory calls: createLazy is kotlin.LazyKt.lazy (synchronized, made once on
 * first read), newClientBuilder is a new okhttp3.OkHttpClient.Builder, createApiBuilder a new retrofit2.Retrofit.Builder.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** okhttp3.HttpUrl.parse(url) (toHttpUrlOrNull): the parsed URL, or null when it is not a well-formed http(s) URL. */
    public static okhttp3.HttpUrl parseUrl(String url) {
        return okhttp3.HttpUrl.parse(url);
    }

    public static OkHttpClient.Builder newClientBuilder() {
        return new OkHttpClient.Builder();
    }

    /** A new retrofit2.Retrofit.Builder for the platform (Retrofit's own builder finds the platform itself). */
    public static retrofit2.Retrofit.Builder createApiBuilder(registry.ServiceRegistry platform) {
        return new retrofit2.Retrofit.Builder();
    }
}
