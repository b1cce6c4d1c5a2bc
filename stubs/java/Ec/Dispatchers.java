package Ec;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for kotlinx.coroutines.Dispatchers under the partly renamed name {@code Ec.Dispatchers} whose members
 * kept their obfuscated names: each field is the real dispatcher it stands for.
 */
public final class Dispatchers {
    private Dispatchers() {
    }

    /** Dispatchers.IO. */
    public static final CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();

    /** Dispatchers.IO, under the name the background loaders read it by. */
    public static final CoroutineDispatcher background = c;
}
