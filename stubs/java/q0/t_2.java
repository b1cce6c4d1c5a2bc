package q0;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its obfuscated name {@code q0.t_2}: {@code a} is
 * DefaultFillType (PathFillType.NonZero, 0).
 */
public final class t_2 {
    /** DefaultFillType: PathFillType.NonZero. */
    public static final int a = 0;

    private t_2() {
    }
}
