package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.chat.data.OriginalMessageItem;
import app.style.CellStyle;
import app.ui.ViewUtils;
import com.renmetix.androidcore.R;

/**
 * Binding of cell_conversation_message_in, one message of a chat: its text and its time; a tap selects the message (or clears the
 * selection) in a conversation that allows posting.
 */
public class CellConversationMessageInBinding extends r_2 {

    /** The sender's name (not shown for this kind of message). */
    public TextView messageSender;
    /** The message's text. */
    public TextView messageText;
    /** The message's time. */
    public TextView messageTime;
    /** The message shown (variable 1, as the chat's list sets it). */
    public OriginalMessageItem item;
    /** The message's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the message or its style changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_conversation_message_in layout: its root is taken from the view tree. */
    public CellConversationMessageInBinding(View root) {
        this(root, r_2.p(root, 4, null, null));
    }

    private CellConversationMessageInBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((View) bindings[0]).setTag(null);
        this.messageSender = (TextView) bindings[1];
        this.messageSender.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.messageTime = (TextView) bindings[3];
        this.messageTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_conversation_message_in layout and binds it. */
    public static CellConversationMessageInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_conversation_message_in, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            this.item = (OriginalMessageItem) variable;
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
        final OriginalMessageItem item = this.item;
        CellStyle style = this.style;
        ViewUtils.setVisible(this.messageSender, false);
        ViewUtils.applyTextAppearance(this.messageText, style != null ? style.getBodyStyle() : null);
        this.messageText.setText(item != null ? item.message.getMessage() : null);
        ViewUtils.applyTextAppearance(this.messageTime, style != null ? style.getSubtitleStyle() : null);
        this.messageTime.setText(item != null ? item.formatCdate() : null);
        ViewUtils.setOnClickListenerOrNull(this.t, item != null ? item::onClick : null);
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
