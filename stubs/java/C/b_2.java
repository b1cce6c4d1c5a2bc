package C;

/**
 * Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its obfuscated name
 * {@code C.b_2}: a plain named value that serves both directions.
 */
public final class b_2 implements d_2, c_2 {
    private final String name;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public String a() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
