package L;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.material.SwitchKt under its obfuscated name {@code L.y2_2}: {@code a} is
 * Switch(checked, onCheckedChange, ...), for the composer stand-in T.Composer. It emits a node holding, in its
 * modifier, the checked state, the callback, whether it is enabled and its colors.
 */
public final class y2_2 {
    private y2_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, interactionSource, colors, composer, changed, defaults):
     * bit 4 of defaults leaves the modifier empty, bit 8 the switch enabled. */
    public static void a(boolean checked, Function1 onCheckedChange, g0.l_2 modifier, boolean enabled,
            Object interactionSource, Object colors, T.Composer composer, int changed, int defaults) {
        g0.l_2 base = (defaults & 4) != 0 || modifier == null ? g0.i_2.b : modifier;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        composer.W(25866825);
        composer.Y();
        composer.o(A0.j.b);
        T.q_2.R(composer, base.then("switch", checked, onCheckedChange, isEnabled, colors), A0.j.c);
        composer.endNode();
        composer.v();
    }
}
