package g0;

import androidx.compose.ui.BiasAlignment;

/**
 * Stand-in for androidx.compose.ui.Alignment.Horizontal under its obfuscated name {@code g0.b_2}: a horizontal
 * alignment by bias (-1 start, 0 center, 1 end); {@link #real()} hands on to the real BiasAlignment.Horizontal.
 */
public class b_2 {
    public final float bias;

    public b_2(float bias) {
        this.bias = bias;
    }

    /** The real alignment. */
    public BiasAlignment.Horizontal real() {
        return new BiasAlignment.Horizontal(bias);
    }
}
