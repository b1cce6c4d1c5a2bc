package app.async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * Stand-in for kotlinx.coroutines.GlobalScope under its renamed name {@code app.async.GlobalCoroutineScope}:
 * {@code INSTANCE} is the scope, and its context is GlobalScope's, so coroutines launched in it live as GlobalScope's do.
 */
public final class GlobalCoroutineScope implements CoroutineScope {
    /** GlobalScope.INSTANCE. */
    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    private GlobalCoroutineScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
