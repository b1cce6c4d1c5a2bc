package I0;

import androidx.compose.ui.text.TextLayoutResult;

/**
 * Stand-in for androidx.compose.ui.text.TextLayoutResult under its obfuscated name {@code I0.x_2}: it hands on
 * to a real TextLayoutResult; {@code f} is getLineForOffset, {@code h} getLineLeft, {@code i} getLineRight,
 * {@code k} getLineTop, {@code d} getLineBottom.
 */
public final class x_2 {
    /** The real layout result. */
    public final TextLayoutResult result;

    public x_2(TextLayoutResult result) {
        this.result = result;
    }

    /** getLineForOffset(offset). */
    public int f(int offset) {
        return result.getLineForOffset(offset);
    }

    /** getLineLeft(line). */
    public float h(int line) {
        return result.getLineLeft(line);
    }

    /** getLineRight(line). */
    public float i(int line) {
        return result.getLineRight(line);
    }

    /** getLineTop(line). */
    public float k(int line) {
        return result.getLineTop(line);
    }

    /** getLineBottom(line). */
    public float d(int line) {
        return result.getLineBottom(line);
    }
}
