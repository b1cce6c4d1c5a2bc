package g0;

import androidx.compose.ui.BiasAlignment;

/**
 * Stand-in for androidx.compose.ui.Alignment.Vertical under its obfuscated name {@code g0.c_2}: a vertical
 * alignment by bias (-1 top, 0 center, 1 bottom); {@link #real()} hands on to the real BiasAlignment.Vertical.
 */
public class c_2 {
    public final float bias;

    public c_2(float bias) {
        this.bias = bias;
    }

    /** The real alignment. */
    public BiasAlignment.Vertical real() {
        return new BiasAlignment.Vertical(bias);
    }
}
