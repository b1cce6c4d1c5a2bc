package m0;

/**
 * Stand-in for androidx.compose.ui.graphics.BlendModeColorFilterHelper (API 29 and up) under its obfuscated name
 * {@code m0.k}: {@code a} is its INSTANCE, and {@code a(color, blendMode)} the platform BlendModeColorFilter, with
 * the blend mode converted by the real AndroidBlendMode_androidKt.toAndroidBlendMode.
 */
public final class k {
    public static final k a = new k();

    private k() {
    }

    /** BlendModeColorFilter(color, blendMode). */
    public android.graphics.ColorFilter a(long color, int blendMode) {
        android.graphics.BlendMode mode = (android.graphics.BlendMode) C_2.invoke(
                androidx.compose.ui.graphics.AndroidBlendMode_androidKt.class, "toAndroidBlendMode-s9anfk8", int.class,
                blendMode);
        return new android.graphics.BlendModeColorFilter(C_2.x(color), mode);
    }
}
