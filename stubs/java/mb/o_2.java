package mb;

/**
 * Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name {@code mb.o_2}: {@code k} is invoke, and
 * invoke hands on to it, so the type is a real Function3.
 */
public interface o_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    /** invoke. */
    R k(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return k(p1, p2, p3);
    }
}
