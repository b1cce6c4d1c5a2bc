package Ec;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name {@code Ec.D_2}: a real CoroutineScope
 * whose {@code r} is getCoroutineContext.
 */
public interface D_2 extends CoroutineScope {
    /** getCoroutineContext. */
    default CoroutineContext r() {
        return getCoroutineContext();
    }
}
