package L;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.material.IconButtonKt, for the composer stand-in T.Composer (the code also names
 * it {@code L.Z0_2}, which extends this class): IconButton emits a clickable node holding its content.
 */
public class IconButtonKt {
    protected IconButtonKt() {
    }

    /** IconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults). */
    public static void IconButton(Function0 onClick, g0.l_2 modifier, boolean enabled, Object interactionSource,
            Function2 content, T.Composer composer, int changed, int defaults) {
        g0.l_2 base = (defaults & 2) != 0 || modifier == null ? g0.i_2.b : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        composer.W(-111063634);
        composer.Y();
        composer.o(A0.j.b);
        T.q_2.R(composer, base.then("clickable", onClick, isEnabled).then("size", 48f, 48f), A0.j.c);
        content.invoke(composer, Integer.valueOf((changed >> 12) & 14));
        composer.endNode();
        composer.v();
    }

    /** IconButton under its obfuscated name. */
    public static void a(Function0 onClick, g0.l_2 modifier, boolean enabled, Object interactionSource,
            Function2 content, T.Composer composer, int changed, int defaults) {
        IconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults);
    }
}
