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

    /**
     * Transition.animateValue(initialValue, targetValue, spec, converter): the transition's animation of a value, kept
     * in the composer's slot and among the transition's animations; it takes the target value at once.
     */
    public static a0_2 l(d0_2 transition, Object initialValue, Object targetValue, z_2 spec, g0_2 converter, T.Composer composer) {
        Object remembered = composer.K();
        a0_2 animation;
        if (remembered == T.l_2.a) {
            animation = new a0_2(new l_2(converter, initialValue), "ValueAnimation");
            composer.h0(animation);
            transition.h.add(animation);
        } else {
            animation = (a0_2) remembered;
        }
        animation.a.p.setValue(targetValue);
        return animation;
    }
}
