package K;

import androidx.compose.animation.core.AnimationVector2D;

/**
 * Stand-in for androidx.compose.foundation.text.selection.SelectionMagnifierKt under its obfuscated name
 * {@code K.C_2}: {@code b} is UnspecifiedSafeOffsetVectorConverter (an Offset, boxed as l0.c_2, to and from a real
 * AnimationVector2D; Offset.Unspecified becomes the NaN vector), {@code c} OffsetDisplacementThreshold (0.01, 0.01).
 */
public final class C_2 {
    /** UnspecifiedSafeOffsetVectorConverter. */
    public static final y.g0_2 b = new y.g0_2(
            offset -> new AnimationVector2D(l0.c_2.d(((l0.c_2) offset).a), l0.c_2.e(((l0.c_2) offset).a)),
            vector -> new l0.c_2(l0.c_2.pack(((AnimationVector2D) vector).getV1(), ((AnimationVector2D) vector).getV2())));
    /** OffsetDisplacementThreshold: Offset(0.01, 0.01), the spring's default displacement threshold. */
    public static final long c = l0.c_2.pack(0.01f, 0.01f);

    private C_2() {
    }
}
