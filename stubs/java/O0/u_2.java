package O0;

import java.util.Objects;

/**
 * Stand-in for androidx.compose.ui.text.input.TextFieldValue under its obfuscated name {@code O0.u_2}: the text
 * {@code a}, the selection {@code b} (a packed TextRange, see I0.y_2) and the composition {@code c} (null when
 * there is none).
 */
public final class u_2 {
    /** The text. */
    public final String a;
    /** The selection, a packed TextRange. */
    public final long b;
    /** The composition, or null. */
    public final I0.y_2 c;

    public u_2(String text, long selection, I0.y_2 composition) {
        this.a = text;
        int length = text.length();
        int start = Math.max(0, Math.min((int) (selection >> 32), length));
        int end = Math.max(0, Math.min((int) selection, length));
        this.b = I0.y_2.pack(start, end);
        this.c = composition;
    }

    /** TextFieldValue(text, selection, composition) with defaults: mask bit 2 leaves selection at TextRange.Zero
     * and bit 4 leaves composition null. */
    public u_2(int mask, long selection, String text) {
        this(text, (mask & 2) != 0 ? 0L : selection, null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof u_2)) {
            return false;
        }
        u_2 value = (u_2) other;
        return b == value.b && a.equals(value.a) && Objects.equals(c, value.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a + "', selection=" + new I0.y_2(b) + ", composition=" + c + ")";
    }
}
