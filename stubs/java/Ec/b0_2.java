package Ec;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * Stand-in for kotlinx.coroutines.GlobalScope under its obfuscated name {@code Ec.b0_2}: {@code o} is the instance,
 * and its context is GlobalScope's, so coroutines launched in it live as GlobalScope's do.
 */
public final class b0_2 implements CoroutineScope {
    /** GlobalScope.INSTANCE. */
    public static final b0_2 o = new b0_2();

    private b0_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
