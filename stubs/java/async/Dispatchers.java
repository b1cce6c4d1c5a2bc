package async;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for kotlinx.coroutines.Dispatchers under its renamed name {@code async.Dispatchers}, whose fields kept
 * their obfuscated names: each field hands on to the real dispatcher.
 */
public final class Dispatchers {
    private Dispatchers() {
    }

    /** Dispatchers.IO. */
    public static final CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();
}
