package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.CircularImageView;

/**
 * Binding of cell_conversation_item.
 */
public class CellConversationItemBinding extends r_2 {
    /** The views that the binding finds by id, with their index (its views carry binding_N tags instead). */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView cellConversationTitle;
    public final ConstraintLayout cellConversationLayout;
    public final TextView cellConversationContent;
    public final ImageView cellConversationReactionIcon;
    public final CircularImageView cellConversationAvatar;
    public final TextView cellConversationDivider;
    public final TextView cellConversationDate;
    public final View cellConversationIndicator;
    public final View cellConversationTopDivider;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public CellConversationItemBinding(Object bindingComponent, View root, TextView cellConversationTitle, ConstraintLayout cellConversationLayout, TextView cellConversationContent, ImageView cellConversationReactionIcon, CircularImageView cellConversationAvatar, TextView cellConversationDivider, TextView cellConversationDate, View cellConversationIndicator, View cellConversationTopDivider) {
        super(0, root, bindingComponent);
        this.cellConversationTitle = cellConversationTitle;
        this.cellConversationLayout = cellConversationLayout;
        this.cellConversationContent = cellConversationContent;
        this.cellConversationReactionIcon = cellConversationReactionIcon;
        this.cellConversationAvatar = cellConversationAvatar;
        this.cellConversationDivider = cellConversationDivider;
        this.cellConversationDate = cellConversationDate;
        this.cellConversationIndicator = cellConversationIndicator;
        this.cellConversationTopDivider = cellConversationTopDivider;
    }

    /** Inflates the cell_conversation_item layout and binds it. */
    public static CellConversationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_conversation_item, parent, attachToParent, null);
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
