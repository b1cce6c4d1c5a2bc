/*
 * A boolean test on a v0.p_2 argument chosen by kind. Kind 0 accepts every argument. Any other
 * kind returns the negation of v0.n_2.e applied to the argument's field i and 2. TRUE_FILTER and
 * NEGATED_FILTER are the two shared instances.
 */
package app.core;

public final class PredicateFilter extends nb.l_2 implements mb.k {
    public static final PredicateFilter TRUE_FILTER = new PredicateFilter(1, 0);
    public static final PredicateFilter NEGATED_FILTER = new PredicateFilter(1, 1);
    public final int kind;

    public PredicateFilter(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object n(Object o0) {
        switch (this.kind) {
            case 0: {
                v0.p_2 p2 = (v0.p_2) o0;
                return Boolean.TRUE;
            }
            default:
                return !v0.n_2.e(((v0.p_2) o0).i, 2);
        }
    }
}
