package q0;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under its obfuscated name {@code q0.h_2}: the
 * command that closes the path; {@code a} is the instance.
 */
public final class h_2 {
    /** PathNode.Close. */
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public String toString() {
        return "Close";
    }
}
