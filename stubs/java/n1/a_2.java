package n1;

/** Stand-in for androidx.core.graphics.ColorUtils under its obfuscated name `n1.a_2`, with the members the app calls. */
public final class a_2 {
    private a_2() {
    }

    /** ColorUtils.blendARGB(color1, color2, ratio), its parameters in R8's order: ratio 0 gives color1, 1 gives color2. */
    public static int b(int color1, float ratio, int color2) {
        return androidx.core.graphics.ColorUtils.blendARGB(color1, color2, ratio);
    }
}
