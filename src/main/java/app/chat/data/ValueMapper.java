/*
 * Converts one emitted value into a display value. The four shared instances cover the four kinds,
 * and each is built with arity 1 for its single argument.
 */
package app.chat.data;

import androidx.work.WorkInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueMapper extends Lambda implements Function1 {
    public static final ValueMapper ELEVATION = new ValueMapper(1, 0);
    public static final ValueMapper WIDTH = new ValueMapper(1, 1);
    public static final ValueMapper CORNER = new ValueMapper(1, 2);
    public static final ValueMapper ICON_SIZE = new ValueMapper(1, 3);

    public final int kind;

    public ValueMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            // Kinds 0 to 2 test for exactly TRUE, so null and FALSE give the same result.
            // ELEVATION yields 18 or 4, WIDTH yields 5.0f or 0.0f as a float, and CORNER yields 13
            // or 8.
            case 0:
                return Intrinsics.areEqual((Boolean) value, Boolean.TRUE) ? 18 : 4;
            case 1:
                return Intrinsics.areEqual((Boolean) value, Boolean.TRUE) ? 5.0f : 0.0f;
            case 2:
                return Intrinsics.areEqual((Boolean) value, Boolean.TRUE) ? 13 : 8;
            default:
                // Returns the work info's state, or null when there is no work info.
                WorkInfo workInfo = (WorkInfo) value;
                return workInfo != null ? workInfo.getState() : null;
        }
    }
}
