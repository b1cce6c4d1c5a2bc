package mb;

/**
 * Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name {@code mb.n_2}: {@code l} is invoke, and
 * invoke hands on to it, so the type is a real Function2.
 */
public interface n_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    /** invoke. */
    R l(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return l(p1, p2);
    }
}
