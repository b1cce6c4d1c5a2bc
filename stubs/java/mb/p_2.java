package mb;

/**
 * Stand-in for kotlin.jvm.functions.Function4 under its obfuscated name {@code mb.p_2}: {@code t} is invoke, and
 * invoke hands on to it, so the type is a real Function4.
 */
public interface p_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    /** invoke. */
    R t(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return t(p1, p2, p3, p4);
    }
}
