package y;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.animation.core.TwoWayConverter under its obfuscated name {@code y.g0_2}: {@code a}
 * is convertToVector, {@code b} convertFromVector.
 */
public final class g0_2 {
    /** convertToVector. */
    public final Function1 a;
    /** convertFromVector. */
    public final Function1 b;

    public g0_2(Function1 convertToVector, Function1 convertFromVector) {
        this.a = convertToVector;
        this.b = convertFromVector;
    }

    /** The stand-in for a real converter. */
    public static g0_2 of(androidx.compose.animation.core.TwoWayConverter<?, ?> real) {
        return new g0_2(real.getConvertToVector(), real.getConvertFromVector());
    }
}
