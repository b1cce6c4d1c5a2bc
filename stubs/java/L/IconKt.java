package L;

/**
 * Stand-in for androidx.compose.material.IconKt, for the composer stand-in T.Composer (the code also names it
 * {@code L.b1_2}, which extends this class): {@code b} is Icon(imageVector, ...), which emits a node showing the
 * icon.
 */
public class IconKt {
    protected IconKt() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed). */
    public static void b(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription,
            g0.l_2 modifier, long tint, T.Composer composer, int changed) {
        composer.W(-800853103);
        composer.Y();
        composer.o(A0.j.b);
        g0.l_2 base = modifier != null ? modifier : g0.i_2.b;
        T.q_2.R(composer, base.then("tint", tint), A0.j.c);
        composer.currentNode().content = icon;
        composer.currentNode().contentDescription = contentDescription;
        composer.endNode();
        composer.v();
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed) for a stand-in ImageVector (q0.e_2). */
    public static void b(q0.e_2 icon, String contentDescription, g0.l_2 modifier, long tint, T.Composer composer,
            int changed) {
        composer.W(-800853103);
        composer.Y();
        composer.o(A0.j.b);
        g0.l_2 base = modifier != null ? modifier : g0.i_2.b;
        T.q_2.R(composer, base.then("tint", tint), A0.j.c);
        composer.currentNode().content = icon;
        composer.currentNode().contentDescription = contentDescription;
        composer.endNode();
        composer.v();
    }
}
