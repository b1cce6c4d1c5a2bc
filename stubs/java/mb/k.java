package mb;

/**
 * Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name {@code mb.k}: {@code n} is invoke, and
 * invoke hands on to it, so the type is a real Function1.
 */
public interface k<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    /** invoke. */
    R n(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return n(p1);
    }
}
