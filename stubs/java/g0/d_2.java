package g0;

import androidx.compose.ui.BiasAlignment;

/**
 * Stand-in for androidx.compose.ui.Alignment under its obfuscated name {@code g0.d_2}: a two-dimensional alignment
 * by bias (-1 start or top, 0 center, 1 end or bottom); {@link #real()} hands on to the real BiasAlignment.
 */
public class d_2 {
    public final float horizontalBias;
    public final float verticalBias;

    public d_2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The real alignment. */
    public BiasAlignment real() {
        return new BiasAlignment(horizontalBias, verticalBias);
    }
}
