package app.util;

import kotlin.jvm.functions.Function0;

/**
 * Factories for the values the app builds on first use.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /**
     * A value made by initializer on first access, once, under a lock, and kept after that.
     */
    public static Za.l_2 lazy(Function0 initializer) {
        return new Za.l_2(initializer);
    }

    /** Whether the device has an active network with internet access (Context.isOnNetwork), as downloads check it. */
    public static boolean isOnline(android.content.Context context) {
        return NetworkKt.isOnNetwork(context);
    }

    /** {@link #lazy}, under the name the section items call it by. */
    public static Za.l_2 create(Function0 initializer) {
        return lazy(initializer);
    }
}
