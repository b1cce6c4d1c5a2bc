package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renmetix.androidcore.R;

/**
 * Binds the agenda_master_view layout (see AgendaContentBinding).
 */
public class AgendaMasterViewBinding extends AgendaContentBinding {
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.agenda_tabs, 1);
        sViewsWithIds.put(R.id.agenda_pager, 2);
    }

    /** Takes the views in the order the mapper passes them. */
    public AgendaMasterViewBinding(Object bindingComponent, View root, ViewPager2 agendaPager, TabLayout agendaTabs) {
        super(bindingComponent, root, agendaPager, agendaTabs);
    }

    /** Binds the inflated agenda_master_view layout: its root and the views it names are taken from the view tree. */
    public AgendaMasterViewBinding(View root) {
        this(root, r_2.p(root, 3, null, sViewsWithIds));
    }

    private AgendaMasterViewBinding(View root, Object[] bindings) {
        this(null, root, (ViewPager2) bindings[2], (TabLayout) bindings[1]);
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
