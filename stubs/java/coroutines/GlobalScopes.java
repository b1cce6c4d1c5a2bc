package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * Stand-in for kotlinx.coroutines.GlobalScope under its renamed name {@code coroutines.GlobalScopes}: global is
 * GlobalScope.INSTANCE.
 */
public final class GlobalScopes {
    private GlobalScopes() {
    }

    /** kotlinx.coroutines.GlobalScope.INSTANCE. */
    public static final CoroutineScope global = GlobalScope.INSTANCE;
}
