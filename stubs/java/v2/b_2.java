package v2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for androidx.recyclerview.widget.DiffUtil.ItemCallback under its obfuscated name {@code v2.b_2}, which
 * R8 merged with the statics of AsyncDifferConfig.Builder: {@code a} is the lock and {@code b} the shared diff
 * executor (sExecutorLock, sDiffExecutor). The real callback methods hand on to {@code b} and {@code d}.
 */
public abstract class b_2 extends DiffUtil.ItemCallback<Object> {
    /** AsyncDifferConfig.Builder.sExecutorLock. */
    public static final Object a = new Object();
    /** AsyncDifferConfig.Builder.sDiffExecutor: created once, under the lock, by the first differ that needs it. */
    public static ExecutorService b;

    /** areContentsTheSame. */
    public abstract boolean b(Object oldItem, Object newItem);

    /** areItemsTheSame. */
    public abstract boolean d(Object oldItem, Object newItem);

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return d(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }
}
