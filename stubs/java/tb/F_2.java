package tb;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * Stand-in for the merged holder {@code tb.F_2} (see obfuscated-names.md: R8 merged static helpers of several
 * libraries into it). m is androidx.core.os.BundleKt.bundleOf(pairs), over the pairs' real kotlin.Pair.
 */
public final class F_2 {
    private F_2() {
    }

    /** BundleKt.bundleOf(pairs): a Bundle holding each pair's second under its first as key. */
    public static Bundle m(Za.h_2[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return BundleKt.bundleOf(real);
    }

    /**
     * SwitchDefaults.colors(checkedThumbColor, checkedTrackColor, composer, changed), for the composer stand-in
     * T.Composer and its Switch (L.y2_2): the colors the switch is drawn with, checked thumb then checked track.
     */
    public static long[] o(long checkedThumbColor, long checkedTrackColor, T.Composer composer, int changed) {
        return new long[]{checkedThumbColor, checkedTrackColor};
    }
}
