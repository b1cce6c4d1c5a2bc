package b0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its obfuscated name {@code b0.c_2}:
 * a composable lambda holding its block; {@code l} is invoke with (composer, changed) and {@code k} invoke with
 * (receiver, composer, changed), each handing on to the block.
 */
public class c_2 implements mb.n_2<Object, Object, Object>, mb.o_2<Object, Object, Object, Object>,
        mb.p_2<Object, Object, Object, Object, Object> {
    /** The group key. */
    public final int a;
    /** Whether reads are tracked. */
    public final boolean b;
    /** The block. */
    public Object c;

    public c_2(int key, boolean tracked, Object block) {
        this.a = key;
        this.b = tracked;
        this.c = block;
    }

    @Override
    public Object l(Object composer, Object changed) {
        return ((Function2) c).invoke(composer, changed);
    }

    @Override
    public Object k(Object receiver, Object composer, Object changed) {
        return ((Function3) c).invoke(receiver, composer, changed);
    }

    /** invoke with (first, second, composer, changed), handing on to the block. */
    @Override
    public Object t(Object first, Object second, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function4) c).invoke(first, second, composer, changed);
    }
}
