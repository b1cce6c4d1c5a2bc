package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import com.renmetix.androidcore.R;

/**
 * Binding class shared by the layouts cell_agenda_item, compose_view_layout and profile_row_cell; the mapper tells
 * them apart by the variant number or by the constructor it calls.
 */
public class ComposeViewBinding extends r_2 {

    public ComposeView composeView;
    /** Which of the layouts sharing this class was bound. */
    public int variant;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public ComposeViewBinding(Object bindingComponent, View root, ComposeView composeView, int variant) {
        super(0, root, bindingComponent);
        this.composeView = composeView;
        this.variant = variant;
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
