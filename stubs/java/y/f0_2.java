package y;

import androidx.compose.animation.core.TweenSpec;

/**
 * Stand-in for androidx.compose.animation.core.TweenSpec under its obfuscated name {@code y.f0_2}: a duration, a
 * delay and an easing; {@link #real()} hands on to the real TweenSpec.
 */
public final class f0_2 {
    /** The duration in milliseconds. */
    public final int a;
    /** The delay in milliseconds. */
    public final int b;
    /** The easing. */
    public final x_2 c;

    public f0_2(int durationMillis, int delay, x_2 easing) {
        this.a = durationMillis;
        this.b = delay;
        this.c = easing;
    }

    /** The real TweenSpec. */
    public <T> TweenSpec<T> real() {
        return new TweenSpec<>(a, b, c);
    }
}
