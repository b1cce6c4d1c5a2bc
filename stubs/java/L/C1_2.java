package L;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.material.RadioButtonKt under its obfuscated name {@code L.C1_2}: {@code a} is
 * RadioButton, for the composer stand-in T.Composer. It emits a node whose modifier holds the selected state and
 * the click callback (null when the button can't be clicked).
 */
public final class C1_2 {
    private C1_2() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, interactionSource, colors, composer, changed, defaults). */
    public static void a(boolean selected, Function0 onClick, g0.l_2 modifier, boolean enabled,
            Object interactionSource, Object colors, T.Composer composer, int changed, int defaults) {
        g0.l_2 base = (defaults & 4) != 0 || modifier == null ? g0.i_2.b : modifier;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        composer.W(408580840);
        composer.Y();
        composer.o(A0.j.b);
        T.q_2.R(composer, base.then("radioButton", selected, onClick, isEnabled), A0.j.c);
        composer.endNode();
        composer.v();
    }
}
