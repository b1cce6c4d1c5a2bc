package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.PagedRowsView;

/**
 * Binds the people_finder_master layout (see PeopleFinderListBinding).
 */
public class PeopleFinderMasterBinding extends PeopleFinderListBinding {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.profiles_rows, 1);
        sViewsWithIds.put(R.id.search_view, 2);
    }

    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public PeopleFinderMasterBinding(Object bindingComponent, View root, PagedRowsView profilesRows, SearchView searchView) {
        super(bindingComponent, root, profilesRows, searchView);
    }

    /** Binds the inflated people_finder_master layout: its root and the views it names are taken from the view tree. */
    public PeopleFinderMasterBinding(View root) {
        this(root, r_2.p(root, 3, null, sViewsWithIds));
    }

    private PeopleFinderMasterBinding(View root, Object[] bindings) {
        this(null, root, (PagedRowsView) bindings[1], (SearchView) bindings[2]);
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
