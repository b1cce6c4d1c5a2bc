package F1;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.databinding.ViewDataBinding under its obfuscated name {@code F1.r_2}: a real
 * ViewDataBinding whose obfuscated members hand on to the real ones; {@code t} is the root view.
 */
public abstract class r_2 extends ViewDataBinding {
    /** The root view (getRoot). */
    public final View t;

    protected r_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.t = root;
    }

    /** executePendingBindings. */
    public void k() {
        executePendingBindings();
    }

    /** setLifecycleOwner. */
    public void x(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }
}
