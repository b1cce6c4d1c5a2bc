package Jc;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines.internal.ContextScope under its obfuscated name {@code Jc.e_2}: a coroutine scope
 * over the context {@code o}.
 */
public class e_2 implements Ec.D_2 {
    /** The scope's context. */
    public final CoroutineContext o;

    public e_2(CoroutineContext context) {
        this.o = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return o;
    }
}
