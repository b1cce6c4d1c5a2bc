package T;

/**
 * Stand-in for androidx.compose.runtime.SkippableUpdater under its obfuscated name {@code T.t0_2}: the composer
 * whose current node a materialized modifier is set on.
 */
public final class t0_2 {
    /** The composer. */
    public final Composer a;

    public t0_2(Composer composer) {
        this.a = composer;
    }
}
