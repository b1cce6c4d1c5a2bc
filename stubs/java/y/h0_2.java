package y;

import androidx.compose.animation.core.VectorConvertersKt;

/**
 * Stand-in for androidx.compose.animation.core.VectorConvertersKt under its obfuscated name {@code y.h0_2}:
 * {@code a} is Float.VectorConverter, handing on to the real converter.
 */
public final class h0_2 {
    /** Float.VectorConverter. */
    public static final g0_2 a = g0_2.of(VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE));

    private h0_2() {
    }
}
