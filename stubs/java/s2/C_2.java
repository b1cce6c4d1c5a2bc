package s2;

/**
 * Stand-in for {@code s2.C_2}, a class R8 merged from static helpers of several libraries (paging, Compose, kotlin),
 * with the members the app calls: {@code D(result)} is kotlin.ResultKt.throwOnFailure.
 */
public final class C_2 {
    private C_2() {
    }

    /** ResultKt.throwOnFailure: throws the exception a failed Result holds; does nothing for a value. */
    public static void D(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
