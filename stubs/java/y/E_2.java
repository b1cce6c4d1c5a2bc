package y;

/**
 * Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under its obfuscated
 * name {@code y.E_2}: one animation of an infinite transition, its value's animation state {@code a}.
 */
public final class E_2 {
    /** The value's state. */
    public final l_2 a;

    public E_2(l_2 state) {
        this.a = state;
    }
}
