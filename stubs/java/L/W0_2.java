package L;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.material.FloatingActionButtonKt under its obfuscated name {@code L.W0_2}, for the
 * composer stand-in T.Composer: {@code a} is FloatingActionButton, which emits a clickable node (56dp, with its
 * background and content colors and its elevation on the modifier) holding its content.
 */
public final class W0_2 {
    private W0_2() {
    }

    /**
     * FloatingActionButton(onClick, modifier, interactionSource, shape, backgroundColor, contentColor, elevation,
     * content, composer, changed, defaults).
     */
    public static void a(Function0 onClick, g0.l_2 modifier, Object interactionSource, Object shape,
            long backgroundColor, long contentColor, a0_2 elevation, Function2 content, T.Composer composer,
            int changed, int defaults) {
        g0.l_2 base = (defaults & 2) != 0 || modifier == null ? g0.i_2.b : modifier;
        composer.W(-1028985328);
        composer.Y();
        composer.o(A0.j.b);
        T.q_2.R(composer, base.then("clickable", onClick, true).then("size", 56f, 56f)
                .then("background", backgroundColor, shape).then("contentColor", contentColor)
                .then("elevation", elevation), A0.j.c);
        content.invoke(composer, Integer.valueOf((changed >> 21) & 14));
        composer.endNode();
        composer.v();
    }
}
