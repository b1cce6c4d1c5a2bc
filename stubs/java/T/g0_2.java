package T;

/**
 * Stand-in for androidx.compose.runtime.ProvidedValue under its obfuscated name {@code T.g0_2}: a composition
 * local and the value provided for it.
 */
public final class g0_2 {
    /** The local. */
    public final N0_2 a;
    /** The provided value. */
    public final Object b;

    public g0_2(N0_2 local, Object value) {
        this.a = local;
        this.b = value;
    }
}
