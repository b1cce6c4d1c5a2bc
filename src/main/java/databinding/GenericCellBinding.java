package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renmetix.androidcore.R;

/**
 * Binding class shared by the layouts cell_ad_insert, greeting_nav_bar, table_edit_key_mentions_value_item, table_progressbar_item, table_rating_item, table_switch_item, table_warning_banner_item, wizard_preference_options_step; the mapper tells them apart by
 * the variant number or by the constructor it calls.
 */
public class GenericCellBinding extends r_2 {

    /** Which of the layouts sharing this class was bound. */
    public int variant;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds the inflated layout of the given variant: its root is taken from the view tree. */
    public GenericCellBinding(View root, int variant) {
        this(root, r_2.p(root, 1, null, null), variant);
    }

    private GenericCellBinding(View root, Object[] bindings, int variant) {
        super(0, root, null);
        this.variant = variant;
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
