package y;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for androidx.compose.animation.core.AnimationScope under its obfuscated name {@code y.j}: the
 * snapshot state {@code e} of the current value and the velocity vector {@code f}.
 */
public final class j {
    /** The current value. */
    public final MutableState<Object> e;
    /** The velocity vector. */
    public Object f;

    public j(Object initialValue, Object velocityVector) {
        this.e = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.f = velocityVector;
    }
}
