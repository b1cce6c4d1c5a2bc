package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.PagedGridView;

/**
 * Binds the birthdays_master layout (see BirthdaysListBinding).
 */
public class BirthdaysMasterBinding extends BirthdaysListBinding {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.grid, 1);
        sViewsWithIds.put(R.id.search_view, 2);
    }

    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public BirthdaysMasterBinding(Object bindingComponent, View root, PagedGridView grid, SearchView searchView) {
        super(bindingComponent, root, grid, searchView);
    }

    /** Binds the inflated birthdays_master layout: its root and the views it names are taken from the view tree. */
    public BirthdaysMasterBinding(View root) {
        this(root, r_2.p(root, 3, null, sViewsWithIds));
    }

    private BirthdaysMasterBinding(View root, Object[] bindings) {
        this(null, root, (PagedGridView) bindings[1], (SearchView) bindings[2]);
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
