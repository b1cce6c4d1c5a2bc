package app.dispatch3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for kotlin.LazyKt (the lazy(initializer) builder) under its renamed name {@code app.dispatch3.LazyFactory}:
 * awaitLazy hands on to LazyKt.lazy.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** kotlin.LazyKt.lazy(initializer): a synchronized lazy value computed on first read. */
    public static <T> Lazy<T> awaitLazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
