package T;

/**
 * Stand-in for androidx.compose.runtime.Composer.Companion under its obfuscated name {@code T.l_2}: {@code a} is
 * Empty, the marker that {@link Composer#K()} hands back for a slot that holds nothing yet.
 */
public final class l_2 {
    /** Composer.Empty. */
    public static final Q_2 a = new Q_2(0);

    private l_2() {
    }
}
