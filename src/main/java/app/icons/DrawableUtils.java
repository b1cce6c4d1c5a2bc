package app.icons;

import app.style.ActionType;

/**
 * The icon of an action (its packaged image, see ActionType.getIcon) as the decompiled Java composables draw it on
 * the composer stand-in T.Composer: it emits one node showing the icon, tinted, as app.ui.IconView does in Compose.
 * The callers name it icon, drawIcon and drawActionIcon.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * icon(type, contentDescription, modifier, tint, composer, changed, defaults): bit 4 of defaults leaves the
     * modifier empty, bit 8 the tint at LocalContentColor (black) with LocalContentAlpha, as Icon's defaults are.
     */
    public static void icon(ActionType type, String contentDescription, g0.l_2 modifier, long tint,
            T.Composer composer, int changed, int defaults) {
        g0.l_2 base = (defaults & 4) != 0 || modifier == null ? g0.i_2.b : modifier;
        long color = (defaults & 8) != 0
                ? m0.q_2.b(((Number) composer.m(L.O_2.a)).floatValue(), m0.q_2.b) : tint;
        composer.W(1547341466);
        composer.Y();
        composer.o(A0.j.b);
        T.q_2.R(composer, base.then("tint", color), A0.j.c);
        composer.currentNode().content = type.getIcon();
        composer.currentNode().contentDescription = contentDescription;
        composer.endNode();
        composer.v();
    }

    /** {@link #icon}, as the group screens call it. */
    public static void drawIcon(ActionType type, String contentDescription, g0.l_2 modifier, long tint,
            T.Composer composer, int changed, int defaults) {
        icon(type, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** {@link #icon}, as the group name field's clear icon calls it. */
    public static void showIcon(ActionType type, String contentDescription, g0.l_2 modifier, long tint,
            T.Composer composer, int changed, int defaults) {
        icon(type, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** {@link #icon}, as the edit-post toolbar calls it. */
    public static void drawActionIcon(ActionType type, String contentDescription, g0.l_2 modifier, long tint,
            T.Composer composer, int changed, int defaults) {
        icon(type, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
