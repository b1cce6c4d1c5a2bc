package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.CircularImageView;

/**
 * Binding class shared by the layouts cell_agenda_header, cell_channels_section_header, cell_image_insert, cell_profile_placeholder, cell_tag_item, table_check_box_item, table_profile_full_picture_item, table_progress_item, wizard_profile_picker_step; the mapper tells them apart by
 * the variant number or by the constructor it calls.
 */
public class ListCellBinding extends r_2 {

    public View contentView;
    public ConstraintLayout itemLayout;
    public ImageView indicatorView;
    /** Which of the layouts sharing this class was bound. */
    public int variant;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public ListCellBinding(Object bindingComponent, View root, CircularImageView contentView, ConstraintLayout itemLayout) {
        super(0, root, bindingComponent);
        this.contentView = contentView;
        this.itemLayout = itemLayout;
    }

    /** Takes the views in the order the mapper passes them. */
    public ListCellBinding(Object bindingComponent, View root, ImageView indicatorView, ConstraintLayout itemLayout, TextView contentView) {
        super(0, root, bindingComponent);
        this.indicatorView = indicatorView;
        this.itemLayout = itemLayout;
        this.contentView = contentView;
    }

    /** Binds the inflated layout of the given variant: its root is taken from the view tree. */
    public ListCellBinding(View root, int variant) {
        this(root, r_2.p(root, 1, null, null), variant);
    }

    private ListCellBinding(View root, Object[] bindings, int variant) {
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
