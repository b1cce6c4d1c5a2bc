package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_app_disabled.
 */
public class FragmentAppDisabledBinding extends r_2 {
    /** The views that the binding finds by id, with their index (its views carry binding_N tags instead). */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the local field count, the root and the binding component, in the order the mapper passes them. */
    public FragmentAppDisabledBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** Inflates the fragment_app_disabled layout and binds it. */
    public static FragmentAppDisabledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_app_disabled, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The layout binds no expression: only the pending flags are cleared.
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
