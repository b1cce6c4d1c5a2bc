package app.params;

import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import ranges.IndexRange;

/**
 * Stand-in for the library statics R8 merged under {@code app.params.Utils}: kotlin.ranges.RangesKt.until
 * and androidx.navigation.NavController.navigate$default, each handing on to the real member.
 */
public final class Utils {
    private Utils() {
    }

    /** RangesKt.until(from, to): the range from..to-1 (empty when to <= from). */
    public static IndexRange range(int from, int to) {
        IntRange range = RangesKt.until(from, to);
        return new IndexRange(range.getFirst(), range.getLast());
    }

    /** NavController.navigate$default(controller, resId, args, null, null, mask), as {@link Navigator#navigate}. */
    public static void navigate(NavController controller, int resId, Bundle args, int mask) {
        Navigator.navigate(controller, resId, args, mask);
    }
}
