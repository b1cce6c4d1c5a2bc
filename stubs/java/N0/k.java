package N0;

/**
 * Stand-in for androidx.compose.ui.text.font.FontSynthesis (an inline class over an int: 0 None, 1 All, 2 Weight,
 * 3 Style) under its obfuscated name {@code N0.k}: the boxed value {@code a}.
 */
public final class k {
    /** The synthesis value. */
    public final int a;

    public k(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && ((k) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
