package N0;

/**
 * Stand-in for androidx.compose.ui.text.font.FontWeight under its obfuscated name {@code N0.l_2}: the weight
 * {@code a} (1 to 1000); {@code r} is FontWeight.Normal (400).
 */
public final class l_2 {
    /** FontWeight.Normal. */
    public static final l_2 r = new l_2(400);

    /** The weight. */
    public final int a;

    public l_2(int weight) {
        this.a = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
