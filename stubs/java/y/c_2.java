package y;

/**
 * Stand-in for androidx.compose.animation.core.AnimatableKt under its obfuscated name {@code y.c_2}: {@code a} is
 * Animatable(initialValue: Float) with the default visibility threshold (0.01).
 */
public final class c_2 {
    private c_2() {
    }

    /** Animatable(initialValue). */
    public static b_2 a(float initialValue) {
        return new b_2(Float.valueOf(initialValue), h0_2.a, Float.valueOf(0.01f), 0);
    }
}
