package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import app.chat.preview.ConversationItem;
import app.chat.preview.ConversationRowStyle;
import app.style.CellStyle;
import app.ui.ViewUtils;
import com.renmetix.androidcore.R;

/**
 * Binding of cell_conversation_group_item, a conversation list row that can be swiped away: the conversation's name,
 * its latest message and that message's time, the count of unread messages with its dot, the conversation's image,
 * and a click that opens it (as cell_conversation_item shows them).
 */
public class CellConversationGroupItemBinding extends r_2 {
    /** The views that the binding finds by id, with their index (its views carry binding_N tags instead). */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView cellConversationTitle;
    public final TextView cellConversationContent;
    public final ImageView cellConversationAvatar;
    public final ConstraintLayout cellConversationLayout;
    public final ImageView cellConversationOutlinedIndicator;
    public final TextView cellConversationDate;
    public final TextView cellConversationIndicator;
    /** The row shown (variable 1, as the styled lists set it). */
    public ConversationItem item;
    /** The row's style (variable 6): a ConversationRowStyle. */
    public CellStyle style;
    /** Bit 0: the row or its style changed, or a live value it shows; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public CellConversationGroupItemBinding(Object bindingComponent, View root, TextView cellConversationTitle, TextView cellConversationContent, ImageView cellConversationAvatar, ConstraintLayout cellConversationLayout, ImageView cellConversationOutlinedIndicator, TextView cellConversationDate, TextView cellConversationIndicator) {
        super(4, root, bindingComponent);
        this.cellConversationTitle = cellConversationTitle;
        this.cellConversationContent = cellConversationContent;
        this.cellConversationAvatar = cellConversationAvatar;
        this.cellConversationLayout = cellConversationLayout;
        this.cellConversationOutlinedIndicator = cellConversationOutlinedIndicator;
        this.cellConversationDate = cellConversationDate;
        this.cellConversationIndicator = cellConversationIndicator;
    }

    /** Inflates the cell_conversation_group_item layout and binds it. */
    public static CellConversationGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_conversation_group_item, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            this.item = (ConversationItem) variable;
        } else if (variableId == 6) {
            this.style = (CellStyle) variable;
        } else {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        h(variableId);
        t();
        return true;
    }

    /**
     * Shows the row: the name (field 3) in the title look, the latest message (field 0) and its time in the body look, the
     * unread count (field 1) in the meta look with its dot while there is one, and the image (field 2).
     */
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (flags == 0L) {
            return;
        }
        final ConversationItem item = this.item;
        CellStyle style = this.style;
        LiveData latest = item != null ? (LiveData) item.latestMessageFlow.getValue() : null;
        LiveData unread = item != null ? (LiveData) item.unreadCountFlow.getValue() : null;
        LiveData image = item != null ? item.account : null;
        A(0, latest);
        A(1, unread);
        A(2, image);
        LiveData name = item != null ? item.screenContext.archivedState.getValue() : null;
        A(3, name);
        String count = unread != null ? (String) unread.getValue() : null;
        ConversationRowStyle rowStyle = style instanceof ConversationRowStyle ? (ConversationRowStyle) style : null;
        ViewUtils.applyTextAppearance(this.cellConversationTitle, style != null ? style.getTitleStyle() : null);
        this.cellConversationTitle.setText(name != null ? (String) name.getValue() : null);
        ViewUtils.applyTextAppearance(this.cellConversationContent, style != null ? style.getBodyStyle() : null);
        if (rowStyle != null) {
            this.cellConversationContent.setMaxLines(rowStyle.maxLines);
        }
        this.cellConversationContent.setText(latest != null ? (String) latest.getValue() : null);
        ViewUtils.applyTextAppearance(this.cellConversationDate, style != null ? style.getBodyStyle() : null);
        this.cellConversationDate.setText(item != null ? item.latestMessageTime : null);
        ViewUtils.applyTextAppearance(this.cellConversationIndicator, rowStyle != null ? rowStyle.getMetaStyle() : null);
        this.cellConversationIndicator.setText(count);
        this.cellConversationIndicator.setContentDescription(item != null ? item.unreadMessagesDescription : null);
        ViewUtils.setVisible(this.cellConversationIndicator, count != null);
        ViewUtils.setVisible(this.cellConversationOutlinedIndicator, count != null);
        ViewUtils.setVisible(this.cellConversationAvatar, rowStyle == null || rowStyle.showAvatar);
        ViewUtils.loadImageUrl(this.cellConversationAvatar, image != null ? (String) image.getValue() : null,
                rowStyle != null ? rowStyle.getAvatarIcon() : null, null, null, null, true, false);
        ViewUtils.setOnClickListenerOrNull(this.cellConversationLayout, item != null ? item::onClick : null);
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

    /** A new latest message (field 0), unread count (field 1), image (field 2) or name (field 3) rebinds the row. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }
}
