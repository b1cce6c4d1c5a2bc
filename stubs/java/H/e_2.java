package H;

/**
 * Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its obfuscated name {@code H.e_2}: a
 * plain value, the corner radius in dp ({@code a}) or in percent of the size ({@code b}).
 */
public final class e_2 {
    /** The corner radius in dp, when given in dp. */
    public final float a;
    /** The corner radius in percent, when given in percent, else -1. */
    public final int b;

    public e_2(float radiusDp, int percent) {
        this.a = radiusDp;
        this.b = percent;
    }

    @Override
    public String toString() {
        return b >= 0 ? "RoundedCornerShape(" + b + "%)" : "RoundedCornerShape(" + a + ".dp)";
    }
}
