package m0;

/**
 * Stand-in for androidx.compose.ui.graphics.SolidColor under its obfuscated name {@code m0.J_2}: a brush of one
 * packed color {@code a}.
 */
public final class J_2 {
    /** The packed color. */
    public final long a;

    public J_2(long color) {
        this.a = color;
    }
}
