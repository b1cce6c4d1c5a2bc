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
 * Binding class shared by the layouts cell_event_header_insert, cell_latest_comment, cell_spotlight_box; the mapper tells them apart by
 * the variant number or by the constructor it calls.
 */
public class CellInsertBinding extends r_2 {

    public TextView cellInsertTitle;
    public TextView cellInsertSubTitle;
    public CircularImageView cellInsertAvatar;
    public ConstraintLayout cellInsertShadow;
    public TextView cellInsertLayout;
    public ConstraintLayout cellInsertContent;
    public TextView cellInsertText;
    /** Which of the layouts sharing this class was bound. */
    public int variant;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public CellInsertBinding(Object bindingComponent, View root, TextView cellInsertTitle, TextView cellInsertSubTitle, CircularImageView cellInsertAvatar, ConstraintLayout cellInsertShadow, TextView cellInsertLayout, ConstraintLayout cellInsertContent, TextView cellInsertText) {
        super(0, root, bindingComponent);
        this.cellInsertTitle = cellInsertTitle;
        this.cellInsertSubTitle = cellInsertSubTitle;
        this.cellInsertAvatar = cellInsertAvatar;
        this.cellInsertShadow = cellInsertShadow;
        this.cellInsertLayout = cellInsertLayout;
        this.cellInsertContent = cellInsertContent;
        this.cellInsertText = cellInsertText;
    }

    /** Binds the inflated layout of the given variant: its root is taken from the view tree. */
    public CellInsertBinding(View root, int variant) {
        this(root, r_2.p(root, 1, null, null), variant);
    }

    private CellInsertBinding(View root, Object[] bindings, int variant) {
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
