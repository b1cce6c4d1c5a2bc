package y;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for androidx.compose.animation.core.InfiniteTransition under its obfuscated name {@code y.H_2}: its
 * animations {@code a} (a MutableVector of {@link E_2}) and the snapshot state {@code b} of isRunning.
 */
public final class H_2 {
    /** The animations. */
    public final V.f_2 a = new V.f_2(new Object[16]);
    /** isRunning. */
    public final MutableState<Object> b = SnapshotStateKt.mutableStateOf(Boolean.FALSE,
            SnapshotStateKt.structuralEqualityPolicy());
}
