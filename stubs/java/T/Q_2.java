package T;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for the R8-merged singleton type {@code T.Q_2} of androidx.compose.runtime: one instance is
 * Composer.Empty (see {@link l_2#a}), {@code s} is StructuralEqualityPolicy, which {@link #policy()} hands on to.
 */
public final class Q_2 {
    /** StructuralEqualityPolicy. */
    public static final Q_2 s = new Q_2(1);

    /** 0 for the Empty marker, 1 for the structural equality policy. */
    final int kind;

    Q_2(int kind) {
        this.kind = kind;
    }

    /** The real snapshot mutation policy this instance stands for. */
    public SnapshotMutationPolicy<Object> policy() {
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "StructuralEqualityPolicy";
    }
}
