package y;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Stand-in for androidx.compose.animation.core.FiniteAnimationSpec under its obfuscated name {@code y.z_2}: holds the
 * real spec {@code a}.
 */
public final class z_2 {
    /** The real spec. */
    public final FiniteAnimationSpec<Object> a;

    public z_2(FiniteAnimationSpec<Object> spec) {
        this.a = spec;
    }
}
