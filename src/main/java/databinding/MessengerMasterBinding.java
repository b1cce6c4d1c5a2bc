package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.View;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.PagedRowsView;

/**
 * Binds the messenger_master layout (see MessengerListBinding).
 */
public class MessengerMasterBinding extends MessengerListBinding {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.conversations_grid, 1);
    }

    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public MessengerMasterBinding(Object bindingComponent, View root, PagedRowsView conversationsGrid) {
        super(bindingComponent, root, conversationsGrid);
    }

    /** Binds the inflated messenger_master layout: its root and the views it names are taken from the view tree. */
    public MessengerMasterBinding(View root) {
        this(root, r_2.p(root, 2, null, sViewsWithIds));
    }

    private MessengerMasterBinding(View root, Object[] bindings) {
        this(null, root, (PagedRowsView) bindings[1]);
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
