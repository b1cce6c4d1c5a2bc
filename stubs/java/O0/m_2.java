package O0;

/**
 * Stand-in for androidx.compose.ui.text.input.ImeAction (an inline class over an int) under its obfuscated name
 * {@code O0.m_2}: the boxed value {@code a}.
 */
public final class m_2 {
    /** The action value. */
    public final int a;

    public m_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && ((m_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
