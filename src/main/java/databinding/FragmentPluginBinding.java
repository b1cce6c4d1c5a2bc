package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_plugin, the screen of a web plugin.
 */
public class FragmentPluginBinding extends r_2 {

    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentPluginBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    /** Binds the inflated fragment_plugin layout: its root and the views it names are taken from the view tree. */
    public FragmentPluginBinding(View root) {
        this(root, r_2.p(root, 1, null, null));
    }

    private FragmentPluginBinding(View root, Object[] bindings) {
        this(null, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_plugin layout and binds it. */
    public static FragmentPluginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_plugin, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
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
