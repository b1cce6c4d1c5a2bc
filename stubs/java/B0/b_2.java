package B0;

/**
 * Stand-in for androidx.paging.DataSource under its obfuscated name {@code B0.b_2}, as the likes screen's observer
 * reloads the current likes source: {@code m} is invalidate, handed on to the real data source that implements it.
 */
public interface b_2 {
    /** invalidate. */
    default void m() {
        ((androidx.paging.DataSource<?, ?>) (Object) this).invalidate();
    }
}
