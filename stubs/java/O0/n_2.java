package O0;

/**
 * Stand-in for androidx.compose.ui.text.input.ImeOptions under its obfuscated name {@code O0.n_2}: a plain holder
 * whose {@code e} is the imeAction value (see {@link m_2}).
 */
public final class n_2 {
    /** The IME action. */
    public final int e;

    public n_2(int imeAction) {
        this.e = imeAction;
    }
}
