/*
 * Two-argument function that returns 0 for every call after unboxing its second argument, which
 * must be a non-null Number.
 */
package app.docs;

public final class ZeroResultFunction extends nb.l_2 implements mb.n_2 {
    public static final ZeroResultFunction INSTANCE = new ZeroResultFunction(2);

    public ZeroResultFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        return 0;
    }
}
