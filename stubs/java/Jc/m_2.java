package Jc;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its obfuscated name {@code Jc.m_2}: {@code a}
 * is the main dispatcher (Dispatchers.Main).
 */
public final class m_2 {
    private m_2() {
    }

    /** MainDispatcherLoader.dispatcher. */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
