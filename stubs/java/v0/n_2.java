package v0;

/**
 * Stand-in for androidx.compose.ui.input.pointer.PointerEventKt under its obfuscated name {@code v0.n_2}: {@code c}
 * is changedToUpIgnoreConsumed, {@code h} positionChangeInternal.
 */
public final class n_2 {
    private n_2() {
    }

    /** changedToUpIgnoreConsumed(): the pointer was pressed and is now up. */
    public static boolean c(p_2 change) {
        return change.g && !change.d;
    }

    /** positionChangeInternal(ignoreConsumed): the move since the previous position, zero once consumed. */
    public static long h(p_2 change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.h) {
            return l0.c_2.b;
        }
        return l0.c_2.pack(l0.c_2.d(change.c) - l0.c_2.d(change.f), l0.c_2.e(change.c) - l0.c_2.e(change.f));
    }
}
