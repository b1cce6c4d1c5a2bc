package y0;

/**
 * Stand-in for androidx.compose.ui.layout.LayoutKt under its obfuscated name {@code y0.T_2}: {@code i} is
 * modifierMaterializerOf, whose content sets the modifier on the composer's current node.
 */
public final class T_2 {
    private T_2() {
    }

    /** modifierMaterializerOf(modifier): invoked with (SkippableUpdater, composer, changed). */
    public static b0.c_2 i(g0.l_2 modifier) {
        return new b0.c_2(-1586257396, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (updater, composer, changed) -> {
            T.q_2.R(((T.t0_2) updater).a, modifier, A0.j.c);
            return kotlin.Unit.INSTANCE;
        });
    }
}
