package C4;

/**
 * Stand-in for coil.compose.AsyncImageKt under its obfuscated name {@code C4.a_2}: {@code a} is AsyncImage, for the
 * composer stand-in T.Composer. It emits an image node that holds the model to load (a URL or Uri), its content
 * description, modifier and content scale.
 */
public final class a_2 {
    private a_2() {
    }

    /** AsyncImage(model, contentDescription, modifier, ..., contentScale, alpha, ..., composer, changed, changed1,
     * defaults): bit 5 of defaults leaves alpha at 1. */
    public static void a(Object model, String contentDescription, g0.l_2 modifier, Object transform,
            y0.I_2 contentScale, float alpha, Object colorFilter, Object onState, Object filterQuality,
            T.Composer composer, int changed, int changed1, int defaults) {
        float shownAlpha = (defaults & 32) != 0 ? 1f : alpha;
        composer.W(-2030202961);
        composer.Y();
        composer.o(A0.j.b);
        g0.l_2 base = modifier == null ? g0.i_2.b : modifier;
        T.q_2.R(composer, base.then("asyncImage", contentScale, shownAlpha), A0.j.c);
        A0.k node = composer.currentNode();
        node.content = model;
        node.contentDescription = contentDescription;
        composer.endNode();
        composer.v();
    }

    /** Modifier.composed(factory) as the selectable rows use it: the modifier followed by the element given. */
    public static g0.l_2 j(g0.l_2 modifier, Object element) {
        return modifier.f(element);
    }
}
