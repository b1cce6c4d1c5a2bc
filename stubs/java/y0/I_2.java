package y0;

/**
 * Stand-in for androidx.compose.ui.layout.ContentScale under its obfuscated name {@code y0.I_2}: holds the real
 * ContentScale it stands for, so that either side can use it.
 */
public final class I_2 {
    /** The real ContentScale. */
    public final androidx.compose.ui.layout.ContentScale a;
    /** Its name, as the companion calls it. */
    public final String name;

    public I_2(String name, androidx.compose.ui.layout.ContentScale scale) {
        this.name = name;
        this.a = scale;
    }

    @Override
    public String toString() {
        return "ContentScale." + name;
    }
}
