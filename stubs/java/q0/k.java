package q0;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under its obfuscated name {@code q0.k}: a
 * plain path command.
 */
public final class k {
    public final float x;
    public final float y;

    public k(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "MoveTo" + " " + x + " " + y;
    }
}
