package H;

/**
 * Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its obfuscated name {@code H.f_2}:
 * the field {@code a} is CircleShape, the method {@code a} is RoundedCornerShape(size).
 */
public final class f_2 {
    /** CircleShape: 50 percent corners. */
    public static final e_2 a = new e_2(0f, 50);

    private f_2() {
    }

    /** RoundedCornerShape(size: Dp). */
    public static e_2 a(float radiusDp) {
        return new e_2(radiusDp, -1);
    }
}
