package y;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for androidx.compose.animation.core.AnimationState under its obfuscated name {@code y.l_2}: its
 * converter {@code o} and the snapshot state {@code p} of its value.
 */
public final class l_2 {
    /** The converter. */
    public final g0_2 o;
    /** The value, a real snapshot state. */
    public final MutableState<Object> p;

    public l_2(g0_2 converter, Object initialValue) {
        this.o = converter;
        this.p = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }
}
