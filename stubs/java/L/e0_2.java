package L;

/**
 * Stand-in for androidx.compose.material.DefaultTextFieldColors under its obfuscated name {@code L.e0_2}: a plain
 * value holding the colors the code sets (packed Color values).
 */
public final class e0_2 {
    /** The text color. */
    public final long a;
    /** The background (container) color. */
    public final long b;

    public e0_2(long textColor, long backgroundColor) {
        this.a = textColor;
        this.b = backgroundColor;
    }

    @Override
    public String toString() {
        return "TextFieldColors(text=" + a + ", background=" + b + ")";
    }
}
