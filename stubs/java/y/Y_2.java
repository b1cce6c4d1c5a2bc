package y;

/**
 * Stand-in for androidx.compose.animation.core.Transition.DeferredAnimation under its obfuscated name
 * {@code y.Y_2}: an animation of a transition created on first use, with its converter {@code a} and label
 * {@code b}.
 */
public final class Y_2 {
    /** The converter. */
    public final g0_2 a;
    /** The label. */
    public final String b;

    public Y_2(g0_2 converter, String label) {
        this.a = converter;
        this.b = label;
    }
}
