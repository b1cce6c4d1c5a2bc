package A;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for the graphicsLayer blocks R8 merged under {@code A.c0_2}, picked by kind: kind 4 sets the layer's alpha
 * to the current value of the captured animation (a y.a0_2, Crossfade's alpha). A kind that has no case here is
 * rejected.
 */
public final class c0_2 extends Lambda implements Function1 {
    public final Object state;
    public final int kind;

    public c0_2(Object state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 4) {
            throw new IllegalArgumentException("c0_2 has no kind " + kind);
        }
        ((GraphicsLayerScope) scope).setAlpha(((Number) ((y.a0_2) state).a.p.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
