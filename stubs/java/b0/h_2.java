package b0;

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its obfuscated name {@code b0.h_2}:
 * {@code b} is composableLambda(composer, key, block), remembered at its position with the newest block.
 */
public class h_2 {
    protected h_2() {
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static c_2 b(T.Composer composer, int key, Object block) {
        composer.V(key);
        Object slot = composer.K();
        c_2 lambda;
        if (slot instanceof c_2) {
            lambda = (c_2) slot;
            lambda.c = block;
        } else {
            lambda = new c_2(key, true, block);
            composer.h0(lambda);
        }
        composer.t(false);
        return lambda;
    }

    /** composableLambda(composer, key, tracked = true, block) on the real composer: the real Compose's own. */
    public static androidx.compose.runtime.internal.ComposableLambda b(androidx.compose.runtime.Composer composer, int key,
            Object block) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
