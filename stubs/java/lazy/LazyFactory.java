package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for kotlin.LazyKt (the lazy(initializer) builder) under its renamed name {@code lazy.LazyFactory}:
 * create hands on to LazyKt.lazy.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** kotlin.LazyKt.lazy(initializer): a synchronized lazy value computed on first read. */
    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
