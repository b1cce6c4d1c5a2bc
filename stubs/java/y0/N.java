package y0;

/**
 * Stand-in for androidx.compose.ui.layout.Placeable under its obfuscated name {@code y0.N}: a plain value, the
 * measured size and, once placed, the position its placement scope gave it.
 */
public class N {
    /** The measured width and height in pixels. */
    public int width;
    public int height;
    /** Where it was placed, relative to its parent. */
    public int x;
    public int y;
    /** Whether a placement scope has placed it. */
    public boolean placed;

    public N(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
