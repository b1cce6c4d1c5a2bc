package N6;

/**
 * Stand-in for the R8-merged holder {@code N6.a_2}: static helpers of several libraries. {@code a} is
 * androidx.compose.material's Divider, for the composer stand-in T.Composer.
 */
public final class a_2 {
    private a_2() {
    }

    /** Divider(modifier, color, thickness, startIndent, composer, changed, defaults). */
    public static void a(g0.l_2 modifier, long color, float thickness, float startIndent, T.Composer composer, int changed,
            int defaults) {
        g0.l_2 base = modifier != null ? modifier : g0.i_2.b;
        float height = (defaults & 4) != 0 ? 1f : thickness;
        float indent = (defaults & 8) != 0 ? 0f : startIndent;
        composer.W(1249392198);
        composer.Y();
        composer.o(A0.j.b);
        T.q_2.R(composer, base.then("padding", indent, 0f, 0f, 0f).then("fillMaxWidth", 1f).then("height", height)
                .then("background", color), A0.j.c);
        composer.endNode();
        composer.v();
    }

    /** Navigation.findNavController(view): the NavController of the navigation host the view sits in. */
    public static m2.n_2 w(android.view.View view) {
        return new m2.n_2(androidx.navigation.Navigation.findNavController(view));
    }
}
