package b0;

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the name the code gives it with its
 * obfuscated package: the members are those of {@link h_2}.
 */
public final class ComposableLambdaKt extends h_2 {
    private ComposableLambdaKt() {
    }
}
