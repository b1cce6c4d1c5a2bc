package L;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.material.ExposedDropdownMenuBoxScope under its obfuscated name {@code L.L0_2}:
 * {@code a} is ExposedDropdownMenu, for the composer stand-in T.Composer. While expanded it emits a menu node
 * holding the dismiss callback and runs the content in it with the column scope as receiver.
 */
public class L0_2 {
    public L0_2() {
    }

    /** ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, content, composer, changed,
     * defaults). */
    public void a(boolean expanded, Function0 onDismissRequest, g0.l_2 modifier, Object scrollState,
            b0.c_2 content, T.Composer composer, int changed, int defaults) {
        composer.W(-1351470963);
        if (expanded) {
            composer.Y();
            composer.o(A0.j.b);
            g0.l_2 base = (defaults & 4) != 0 || modifier == null ? g0.i_2.b : modifier;
            T.q_2.R(composer, base.then("dropdownMenu", onDismissRequest), A0.j.c);
            content.k(C.x_2.a, composer, Integer.valueOf((changed >> 9) & 112));
            composer.endNode();
        }
        composer.v();
    }
}
