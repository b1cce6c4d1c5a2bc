package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.CircularImageView;

/**
 * Binding class shared by the layouts cell_basic_profile, cell_text_insert, table_birthdate_picker_item, table_dropdown_item, table_key_value_item, table_language_check_box_item, table_profile_availability_status_item; the mapper tells them apart by
 * the variant number or by the constructor it calls.
 */
public class TableTextBinding extends r_2 {

    public TextView posterTitle;
    public CircularImageView posterImage;
    public TextView posterSubtitle;
    public ConstraintLayout posterListItemLayout;
    /** Which of the layouts sharing this class was bound. */
    public int variant;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public TableTextBinding(Object bindingComponent, View root, TextView posterTitle, CircularImageView posterImage, TextView posterSubtitle, ConstraintLayout posterListItemLayout) {
        super(0, root, bindingComponent);
        this.posterTitle = posterTitle;
        this.posterImage = posterImage;
        this.posterSubtitle = posterSubtitle;
        this.posterListItemLayout = posterListItemLayout;
    }

    /** Binds the inflated layout of the given variant: its root is taken from the view tree. */
    public TableTextBinding(View root, int variant) {
        this(root, r_2.p(root, 1, null, null), variant);
    }

    private TableTextBinding(View root, Object[] bindings, int variant) {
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
