package app.mainthread;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its renamed name
 * {@code app.mainthread.MainDispatcherHolder}: {@code dispatcher} is the main dispatcher (Dispatchers.Main).
 */
public final class MainDispatcherHolder {
    private MainDispatcherHolder() {
    }

    /** MainDispatcherLoader.dispatcher. */
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
