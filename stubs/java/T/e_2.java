package T;

/**
 * Stand-in for androidx.compose.runtime.Applier under its obfuscated name {@code T.e_2}: it holds the root of the
 * node tree that a {@link Composer} builds.
 */
public class e_2 {
    /** The root node. */
    public A0.k root = new A0.k();
}
