package N0;

/**
 * Stand-in for androidx.compose.ui.text.font.FontStyle (an inline class over an int: 0 Normal, 1 Italic) under its
 * obfuscated name {@code N0.j}: the boxed value {@code a}.
 */
public final class j {
    /** The style value. */
    public final int a;

    public j(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && ((j) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
