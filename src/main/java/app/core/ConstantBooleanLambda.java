/*
 * Wraps one boolean fixed at construction and returns it, boxed, from every no-argument invoke
 * call.
 */
package app.core;

public final class ConstantBooleanLambda extends nb.l_2 implements mb.a_2 {
    public final boolean value;

    public ConstantBooleanLambda(boolean value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
