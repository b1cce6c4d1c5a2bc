package R;

/**
 * Stand-in for androidx.compose.material3.tokens.IconButtonTokens under its obfuscated name {@code R.K_2}: its
 * float (Dp) tokens, {@code b} IconSize and {@code c} StateLayerSize, with material3's values.
 */
public final class K_2 {
    /** IconSize: 24.dp. */
    public static final float b = 24.0f;
    /** StateLayerSize: 40.dp. */
    public static final float c = 40.0f;

    private K_2() {
    }
}
