package B0;

/**
 * Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its obfuscated name
 * {@code B0.X_2}: {@code a} is LocalConfiguration, {@code b} LocalContext, {@code f} LocalView. As in the real
 * Compose, none has a default: the host provides them (T.Composer.provide).
 */
public final class X_2 {
    /** LocalConfiguration. */
    public static final T.N0_2 a = new T.N0_2(() -> missing("LocalConfiguration"));
    /** LocalContext. */
    public static final T.N0_2 b = new T.N0_2(() -> missing("LocalContext"));
    /** LocalLifecycleOwner (in this class in Compose UI before it moved to lifecycle-runtime-compose). */
    public static final T.N0_2 LocalLifecycleOwner = new T.N0_2(() -> missing("LocalLifecycleOwner"));
    /** LocalView. */
    public static final T.N0_2 f = new T.N0_2(() -> missing("LocalView"));

    private X_2() {
    }

    private static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
