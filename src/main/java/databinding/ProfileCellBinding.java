package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.CircularImageView;

/**
 * Binding class shared by the layouts cell_profile, notification_cell_item, quiz_text_page, table_quiz_result_item; the mapper tells them apart by
 * the variant number or by the constructor it calls.
 */
public class ProfileCellBinding extends r_2 {

    public TextView titleView;
    public View accessoryView;
    public View leadingView;
    public TextView subtitleView;
    public ConstraintLayout containerLayout;
    public View secondaryView;
    public View spacerView;
    public View indicatorView;
    /** Which of the layouts sharing this class was bound. */
    public int variant;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public ProfileCellBinding(Object bindingComponent, View root, TextView titleView, ImageView accessoryView, CircularImageView leadingView, TextView subtitleView, ConstraintLayout containerLayout, View secondaryView, View spacerView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.accessoryView = accessoryView;
        this.leadingView = leadingView;
        this.subtitleView = subtitleView;
        this.containerLayout = containerLayout;
        this.secondaryView = secondaryView;
        this.spacerView = spacerView;
    }

    /** Takes the views in the order the mapper passes them. */
    public ProfileCellBinding(Object bindingComponent, View root, TextView titleView, ImageView accessoryView, View secondaryView, View spacerView, ConstraintLayout containerLayout, View leadingView, TextView subtitleView, View indicatorView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.accessoryView = accessoryView;
        this.secondaryView = secondaryView;
        this.spacerView = spacerView;
        this.containerLayout = containerLayout;
        this.leadingView = leadingView;
        this.subtitleView = subtitleView;
        this.indicatorView = indicatorView;
    }

    /** Takes the views in the order the mapper passes them. */
    public ProfileCellBinding(Object bindingComponent, View root, Button accessoryView, ConstraintLayout containerLayout, ConstraintLayout leadingView, TextView titleView, ConstraintLayout secondaryView, TextView subtitleView) {
        super(0, root, bindingComponent);
        this.accessoryView = accessoryView;
        this.containerLayout = containerLayout;
        this.leadingView = leadingView;
        this.titleView = titleView;
        this.secondaryView = secondaryView;
        this.subtitleView = subtitleView;
    }

    /** Binds an inflated table_quiz_result_item layout: its root is taken from the view tree. */
    public ProfileCellBinding(View root) {
        this(root, r_2.p(root, 1, null, null), -1);
    }

    private ProfileCellBinding(View root, Object[] bindings, int variant) {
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
