package results;

/**
 * Stand-in for kotlin.ResultKt under its renamed name {@code results.ResultKt}, whose throwOnFailure kept the name
 * {@code checkResult}: hands on to kotlin.ResultKt.throwOnFailure.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** throwOnFailure: rethrows the exception when the result a coroutine resumed with is a failure. */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
