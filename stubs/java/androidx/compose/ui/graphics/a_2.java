package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt under its obfuscated name
 * {@code androidx.compose.ui.graphics.a_2}: {@code a} is graphicsLayer(block), the real graphicsLayer modifier after
 * the stand-in modifier.
 */
public final class a_2 {
    private a_2() {
    }

    /** Modifier.graphicsLayer(block). */
    public static g0.l_2 a(g0.l_2 modifier, Function1 block) {
        return modifier.f(GraphicsLayerModifierKt.graphicsLayer(androidx.compose.ui.Modifier.Companion, block));
    }
}
