package m0;

/**
 * Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter under its obfuscated name {@code m0.j} (its
 * constructor is internal): the tint color, the blend mode and the platform color filter that draws them.
 */
public final class j {
    /** The packed tint color. */
    public final long color;
    /** The Compose blend mode's value. */
    public final int blendMode;
    /** The platform filter the color is drawn with. */
    public final android.graphics.ColorFilter nativeColorFilter;

    public j(long color, int blendMode, android.graphics.ColorFilter nativeColorFilter) {
        this.color = color;
        this.blendMode = blendMode;
        this.nativeColorFilter = nativeColorFilter;
    }
}
