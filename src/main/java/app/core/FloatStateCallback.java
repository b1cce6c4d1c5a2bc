/*
 * Sends one incoming value to whatever the state holds, with kind choosing how the value is read
 * and what comes back. Kinds 0 to 2 unwrap a float or an l0.c_2 offset and call the mb.k held in
 * the state. Kind 3 works out stroke geometry from the draw scope and calls o0.d_2.q0 with the
 * state's colour. Any other kind passes the state's number to the argument's b method.
 */
package app.core;

import L.y2_2;

public final class FloatStateCallback extends nb.l_2 implements mb.k {
    public final int kind;
    /**
     * getValue is called on every invocation rather than once, so each call uses the state's
     * current value.
     */
    public final T.M0_2 state;

    public FloatStateCallback(T.M0_2 state, int index) {
        super(1);
        this.kind = index;
        this.state = state;
    }

    @Override
    public final Object n(Object arg) {
        switch (this.kind) {
            case 0: {
                float floatValue = ((Number) arg).floatValue();
                ((mb.k) this.state.getValue()).n(floatValue);
                return Za.w_2.a;
            }
            case 1: {
                // Unlike kind 0, kind 1 returns the callee's result cast to Float instead of
                // discarding it.
                float floatValue = ((Number) arg).floatValue();
                return (Float) ((mb.k) this.state.getValue()).n(floatValue);
            }
            case 2: {
                long offset = ((l0.c_2) arg).a;
                ((mb.k) this.state.getValue()).n(new l0.c_2(offset));
                return Za.w_2.a;
            }
            case 3: {
                o0.d_2 drawScope = (o0.d_2) arg;
                long color = ((m0.q_2) this.state.getValue()).a;
                float length = drawScope.y(y2_2.a);
                float strokeWidth = drawScope.y(y2_2.b);
                // The first values given to ud.l_2.b are half and length minus half, which insets
                // each end by half the stroke width. For a length of 20 and a width of 4 they are
                // 2 and 18.
                float half = strokeWidth / 2;
                o0.d_2.q0(drawScope, color, ud.l_2.b(half, l0.c_2.e(drawScope.Q())), ud.l_2.b(length - half, l0.c_2.e(drawScope.Q())), strokeWidth, 1, 480);
                return Za.w_2.a;
            }
            default:
                ((m0.E_2) arg).b(((Number) this.state.getValue()).floatValue());
                return Za.w_2.a;
        }
    }
}
