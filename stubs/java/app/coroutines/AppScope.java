package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * Stand-in for kotlinx.coroutines.GlobalScope under its renamed name {@code app.coroutines.AppScope}:
 * {@code INSTANCE} is the scope, and its context is GlobalScope's, so coroutines launched in it live as GlobalScope's do.
 */
public final class AppScope implements CoroutineScope {
    /** GlobalScope.INSTANCE. */
    public static final AppScope INSTANCE = new AppScope();

    private AppScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
