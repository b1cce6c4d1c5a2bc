package L;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for a composable lambda of androidx.compose.material's exposed dropdown menu box under its obfuscated name
 * {@code L.E0_2} (a lambda class R8 merged, picked by kind), for the composer stand-in T.Composer. Kind 1 is
 * ExposedDropdownMenuDefaults.TrailingIcon(expanded): the drop-down arrow at the end of the box's field, turned
 * upside down while the menu (the state's value) is expanded.
 */
public final class E0_2 extends Lambda implements Function2 {
    /** Color.Unspecified's value: the icon keeps its own colors. */
    private static final long UNSPECIFIED_COLOR = 16L;

    public final Object state;
    public final int kind;

    public E0_2(Object state, int kind) {
        super(2);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 1: {
                boolean expanded = Boolean.TRUE.equals(((T.V_2) this.state).getValue());
                IconKt.b(ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE), null,
                        g0.i_2.b.then("rotate", expanded ? 180f : 0f), UNSPECIFIED_COLOR, (T.Composer) composer, 0);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("L.E0_2 has no kind " + this.kind);
        }
    }
}
