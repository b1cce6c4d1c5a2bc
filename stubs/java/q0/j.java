package q0;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo under its obfuscated name {@code q0.j}: a
 * plain path command.
 */
public final class j {
    public final float x;
    public final float y;

    public j(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "LineTo" + " " + x + " " + y;
    }
}
