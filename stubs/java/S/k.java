package S;

/**
 * Stand-in for androidx.compose.material3.tokens.TopAppBarMediumTokens under its obfuscated name {@code S.k}: the
 * container's elevation ({@code a}, level 0) and its elevation once content scrolls under it ({@code e}, level 2), in
 * dp, and the color tokens (as {@link R.x_2#b} reads them) of the title ({@code b}), the navigation icon ({@code d})
 * and the action icons ({@code f}).
 */
public final class k {
    public static final float a = 0f;
    public static final int b = R.x_2.ON_SURFACE;
    public static final int d = R.x_2.ON_SURFACE;
    public static final float e = 3f;
    public static final int f = R.x_2.ON_SURFACE_VARIANT;

    private k() {
    }
}
