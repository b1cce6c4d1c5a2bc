package q0;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo under its obfuscated name {@code q0.l_2}: a
 * plain path command.
 */
public final class l_2 {
    public final float dx;

    public l_2(float dx) {
        this.dx = dx;
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo" + " " + dx;
    }
}
