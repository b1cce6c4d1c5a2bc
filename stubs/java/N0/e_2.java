package N0;

/**
 * Stand-in for androidx.compose.ui.text.font.FontFamily under its obfuscated name {@code N0.e_2}: it hands on to
 * a real FontFamily {@link #real}.
 */
public final class e_2 {
    /** The real font family. */
    public final androidx.compose.ui.text.font.FontFamily real;

    public e_2(androidx.compose.ui.text.font.FontFamily real) {
        this.real = real;
    }
}
