package y;

import androidx.compose.animation.core.Easing;

/**
 * Stand-in for androidx.compose.animation.core.CubicBezierEasing under its obfuscated name {@code y.t_2}: it hands
 * on to a real easing curve.
 */
public final class t_2 implements x_2 {
    private final Easing curve;

    public t_2(Easing curve) {
        this.curve = curve;
    }

    @Override
    public float transform(float fraction) {
        return curve.transform(fraction);
    }
}
