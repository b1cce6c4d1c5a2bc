package D;

/**
 * Stand-in for the R8-merged Function0 lambda class {@code D.l_2} of androidx.compose.foundation, chosen by an int
 * kind. The code builds only kind 3, the magnifier's animated center: it gives the current value of the
 * animation state (y.l_2) it holds.
 */
public final class l_2 implements kotlin.jvm.functions.Function0<Object> {
    private final Object target;
    private final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return ((y.l_2) target).p.getValue();
        }
        throw new IllegalStateException("D.l_2 kind " + kind + " is not built by this app");
    }
}
