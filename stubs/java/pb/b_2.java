package pb;

/**
 * Stand-in for kotlin.math.MathKt under its obfuscated name {@code pb.b_2}: {@code C} is roundToInt(double).
 */
public final class b_2 {
    private b_2() {
    }

    /** kotlin.math.roundToInt(double): the value rounded half up to an int. */
    public static int C(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
