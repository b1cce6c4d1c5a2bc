package app.async;

import app.scheduling.SchedulerDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for kotlinx.coroutines.Dispatchers under its renamed name {@code app.async.CoroutineDispatchers} (also
 * named app.coroutines.CoroutineDispatchers): each field hands on to the real dispatcher.
 */
public final class CoroutineDispatchers {
    private CoroutineDispatchers() {
    }

    /** Dispatchers.IO. */
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    /** Dispatchers.IO, under the name the background loaders read it by. */
    public static final CoroutineDispatcher background = ioDispatcher;

    /** Dispatchers.Default. */
    public static final SchedulerDispatcher defaultDispatcher = SchedulerDispatcher.INSTANCE;
}
