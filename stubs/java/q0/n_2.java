package q0;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under its obfuscated name {@code q0.n_2}: a
 * plain path command.
 */
public final class n_2 {
    public final float dy;

    public n_2(float dy) {
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "RelativeVerticalTo" + " " + dy;
    }
}
