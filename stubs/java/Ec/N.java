package Ec;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for kotlinx.coroutines.Dispatchers under its obfuscated name {@code Ec.N}: each field hands on to the
 * real dispatcher.
 */
public final class N {
    private N() {
    }

    /** Dispatchers.IO. */
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    /** Dispatchers.Default. */
    public static final Lc.d_2 a = Lc.d_2.INSTANCE;
}
