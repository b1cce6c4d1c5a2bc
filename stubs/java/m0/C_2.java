package m0;

/**
 * Stand-in for androidx.compose.ui.graphics.ColorKt under its obfuscated name {@code m0.C_2}: {@code b} is
 * Color(argb), handing on to the real function; {@code a} RectangleShape, {@code x} toArgb, {@code z} toPorterDuffMode.
 */
public final class C_2 {
    private C_2() {
    }

    /** Color(argb: Int): the packed color value. */
    public static long b(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** RectangleShape. */
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** Color.toArgb(): the real ColorKt.toArgb (named toArgb-8_81llA on the JVM, so reached by reflection). */
    public static int x(long color) {
        return (Integer) invoke(androidx.compose.ui.graphics.ColorKt.class, "toArgb-8_81llA", long.class, color);
    }

    /** BlendMode.toPorterDuffMode(): the real AndroidBlendMode_androidKt.toPorterDuffMode, reached by reflection. */
    public static android.graphics.PorterDuff.Mode z(int blendMode) {
        return (android.graphics.PorterDuff.Mode) invoke(androidx.compose.ui.graphics.AndroidBlendMode_androidKt.class,
                "toPorterDuffMode-s9anfk8", int.class, blendMode);
    }

    /** Calls the static one-argument function name of owner (Compose's inline-class functions have JVM-only names). */
    static Object invoke(Class<?> owner, String name, Class<?> type, Object argument) {
        try {
            return owner.getMethod(name, type).invoke(null, argument);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
