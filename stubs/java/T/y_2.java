package T;

/**
 * Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under its obfuscated name
 * {@code T.y_2}: the remembered holder of a composition's coroutine scope {@code o}.
 */
public final class y_2 {
    /** The coroutine scope. */
    public final Ec.D_2 o;

    public y_2(Ec.D_2 scope) {
        this.o = scope;
    }
}
