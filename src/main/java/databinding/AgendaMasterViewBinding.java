package databinding;

import F1.r_2;
import android.view.View;

/**
 * Binds the agenda_master_view layout (see AgendaContentBinding).
 */
public class AgendaMasterViewBinding extends AgendaContentBinding {
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public AgendaMasterViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Binds the inflated agenda_master_view layout: its root and the views it names are taken from the view tree. */
    public AgendaMasterViewBinding(View root) {
        this(root, r_2.p(root, 1, null, null));
    }

    private AgendaMasterViewBinding(View root, Object[] bindings) {
        this(null, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
