package T;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its obfuscated name {@code T.N0_2}: a
 * composition local with its default; {@code a} is provides.
 */
public class N0_2 {
    /** Gives the value when no composer provides one. */
    public final Function0<Object> defaultFactory;

    public N0_2(Function0<Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** provides(value). */
    public final g0_2 a(Object value) {
        return new g0_2(this, value);
    }
}
