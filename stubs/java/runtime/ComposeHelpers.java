package runtime;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the R8 outline holder and the runtime statics that the decompiled code names
 * {@code runtime.ComposeHelpers}: the same members as {@code v6.d_2} (j, k, m) and {@code T.q_2} (T, E, R) under
 * descriptive names, on the composer stand-in T.Composer.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Sets the composite key hash on the current node (v6.d_2.j). */
    public static void updateCompositeKeyHash(int hash, T.Composer composer, int value, A0.i_2 setter) {
        v6.d_2.j(hash, composer, value, setter);
    }

    /** Invokes the materializer content and starts the content group (v6.d_2.k). */
    public static void applySkippableUpdate(int changed, b0.c_2 content, T.t0_2 updater, T.Composer composer, int key) {
        v6.d_2.k(changed, content, updater, composer, key);
    }

    /** Four ends in a row, true ending a node (v6.d_2.m). */
    public static void endGroups(T.Composer composer, boolean b1, boolean b2, boolean b3, boolean b4) {
        v6.d_2.m(composer, b1, b2, b3, b4);
    }

    /** updateChangedFlags (T.q_2.T). */
    public static int updateChangedFlags(int flags) {
        return T.q_2.T(flags);
    }

    /** invalidApplier (T.q_2.E). */
    public static void invalidApplier() {
        T.q_2.E();
    }

    /** Updater.set (T.q_2.R). */
    public static void set(T.Composer composer, Object value, Function2 setter) {
        T.q_2.R(composer, value, setter);
    }
}
