package y;

import androidx.compose.animation.core.EasingKt;

/**
 * Stand-in for androidx.compose.animation.core.EasingKt under its obfuscated name {@code y.y_2}: {@code a} is
 * FastOutSlowInEasing, {@code d} LinearEasing, each handing on to the real one.
 */
public final class y_2 {
    /** FastOutSlowInEasing. */
    public static final t_2 a = new t_2(EasingKt.getFastOutSlowInEasing());
    /** LinearEasing. */
    public static final x_2 d = fraction -> EasingKt.getLinearEasing().transform(fraction);

    private y_2() {
    }
}
