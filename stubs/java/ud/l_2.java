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

    /**
     * foundation Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
     * changed, defaults), for the composer stand-in T.Composer: emits a node showing the painter, with the content
     * scale and alpha on its modifier (bit 5 of defaults leaves alpha at 1).
     */
    public static void a(Object painter, String contentDescription, g0.l_2 modifier, Object alignment,
            y0.I_2 contentScale, float alpha, Object colorFilter, T.Composer composer, int changed, int defaults) {
        float shownAlpha = (defaults & 32) != 0 ? 1f : alpha;
        composer.W(1142754848);
        composer.Y();
        composer.o(A0.j.b);
        g0.l_2 base = modifier != null ? modifier : g0.i_2.b;
        T.q_2.R(composer, base.then("image", contentScale, shownAlpha), A0.j.c);
        composer.currentNode().content = painter;
        composer.currentNode().contentDescription = contentDescription;
        composer.endNode();
        composer.v();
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

    /**
     * androidx.paging's toLiveData(pageSize) on a data source factory, the other arguments left to their defaults: a
     * LivePagedListBuilder's live paged list. The page size R8 folded into this call is not in the code: 20, as the
     * app's other paged lists of articles use.
     */
    public static j2.k N(androidx.paging.DataSource.Factory factory) {
        return new j2.k(new androidx.paging.LivePagedListBuilder(factory, 20).build());
    }
}
