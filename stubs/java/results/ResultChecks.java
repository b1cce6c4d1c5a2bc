package results;

import kotlin.ResultKt;

/**
 * Stand-in for kotlin.ResultKt (throwOnFailure) under its renamed name {@code results.ResultChecks}: hands on to
 * ResultKt.throwOnFailure.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** ResultKt.throwOnFailure: rethrows the exception when the result a coroutine resumed with is a failure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
