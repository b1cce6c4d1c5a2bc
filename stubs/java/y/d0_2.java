package y;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.compose.animation.core.Transition under its obfuscated name {@code y.d0_2}: the snapshot
 * state {@code c} of its target state, its animations {@code h} and its child transitions {@code i}.
 */
public final class d0_2 {
    /** The target state. */
    public final MutableState<Object> c;
    /** The animations (TransitionAnimationState). */
    public final List<a0_2> h = new ArrayList<>();
    /** The child transitions. */
    public final List<d0_2> i = new ArrayList<>();

    public d0_2(Object initialState) {
        this.c = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** currentState: this stand-in runs no animation of its own, so it stands at its target state. */
    public Object b() {
        return c.getValue();
    }

    /** segment: its current and its target state. */
    public kotlin.Pair<Object, Object> c() {
        return new kotlin.Pair<>(b(), c.getValue());
    }
}
