package q0;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo under its obfuscated name {@code q0.i_2}: a
 * plain path command.
 */
public final class i_2 {
    public final float x;

    public i_2(float x) {
        this.x = x;
    }

    @Override
    public String toString() {
        return "HorizontalTo" + " " + x;
    }
}
