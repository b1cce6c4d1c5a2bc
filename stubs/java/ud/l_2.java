package ud;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the R8-merged static holder {@code ud.l_2}: each member hands on to the library
 * function it was merged from (here kotlin.LazyKt, okhttp3.HttpUrl and Compose).
 */
public final class l_2 {
    private l_2() {
    }

    /** kotlin.LazyKt.lazy(initializer): a synchronized lazy value. */
    public static <T> Za.l_2<T> C(Function0<? extends T> initializer) {
        return new Za.l_2<>(initializer);
    }

    /** kotlin.LazyKt.lazy(mode, initializer). */
    public static <T> Lazy<T> B(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** okhttp3.HttpUrl.parse(url) (toHttpUrlOrNull): the parsed URL, or null when it is not a well-formed http(s) URL. */
    public static okhttp3.HttpUrl M(String url) {
        return okhttp3.HttpUrl.parse(url);
    }

    /** Modifier.clip(shape). */
    public static g0.l_2 e(g0.l_2 modifier, H.e_2 shape) {
        return modifier.then("clip", shape);
    }

    /** Offset(x, y): the packed Offset. */
    public static long b(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    /**
     * androidx.paging's toLiveData(config, boundaryCallback) on a data source factory, with the initial load key and
     * fetch executor left to their defaults (mask bits 1 and 3): a LivePagedListBuilder's live paged list.
     */
    public static j2.k O(androidx.paging.DataSource.Factory factory, s2.p_2 config,
            androidx.paging.PagedList.BoundaryCallback boundaryCallback, int defaults) {
        return new j2.k(new androidx.paging.LivePagedListBuilder(factory, config.config)
                .setBoundaryCallback(boundaryCallback).build());
    }
}
