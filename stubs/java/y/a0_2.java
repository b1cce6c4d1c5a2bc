package y;

/**
 * Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState under its obfuscated name
 * {@code y.a0_2}: one animation of a transition, its label and its value's animation state {@code a}.
 */
public final class a0_2 {
    /** The value's state. */
    public final l_2 a;
    /** The label. */
    public final String b;

    public a0_2(l_2 state, String label) {
        this.a = state;
        this.b = label;
    }
}
