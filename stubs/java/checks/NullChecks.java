package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics under its renamed name {@code checks.NullChecks}: checkResult is
 * checkNotNullExpressionValue and checkParameter is checkNotNullParameter.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Intrinsics.checkNotNullExpressionValue(value, expression): throws when a platform call gave null. */
    public static void checkResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter(value, paramName): throws when a non-null parameter got null. */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
