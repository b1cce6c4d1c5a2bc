package q0;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under its obfuscated name {@code q0.m_2}: a
 * plain path command.
 */
public final class m_2 {
    public final float dx;
    public final float dy;

    public m_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "RelativeLineTo" + " " + dx + " " + dy;
    }
}
