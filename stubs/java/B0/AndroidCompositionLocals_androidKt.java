package B0;

/**
 * Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt as the decompiled Java names it
 * ({@code B0.AndroidCompositionLocals_androidKt}) with its real member names, for the composer stand-in T.Composer:
 * getLocalContext is LocalContext, the same local as {@link X_2#b}.
 */
public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalContext. */
    public static T.N0_2 getLocalContext() {
        return X_2.b;
    }
}
