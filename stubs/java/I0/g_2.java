package I0;

/**
 * Stand-in for androidx.compose.ui.text.AnnotatedString under its obfuscated name {@code I0.g_2}: the text
 * {@code o}.
 */
public final class g_2 {
    /** The text. */
    public final String o;

    public g_2(String text) {
        this.o = text;
    }

    @Override
    public String toString() {
        return o;
    }
}
