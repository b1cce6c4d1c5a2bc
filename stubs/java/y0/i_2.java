package y0;

import androidx.compose.ui.layout.ContentScale;

/**
 * Stand-in for androidx.compose.ui.layout.ContentScale.Companion under its obfuscated name {@code y0.i_2}:
 * {@code a} is Crop and {@code e} is Fit (the fields in the companion's sorted order), each handing on to the real
 * ContentScale.
 */
public final class i_2 {
    /** ContentScale.Crop. */
    public static final I_2 a = new I_2("Crop", ContentScale.Companion.getCrop());
    /** ContentScale.Fit. */
    public static final I_2 e = new I_2("Fit", ContentScale.Companion.getFit());

    private i_2() {
    }
}
