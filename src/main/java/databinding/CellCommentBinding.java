/*
 * Shows one comment in a list cell. setVariable stores the comment item (id 1) or the cell style
 * (id 6) and sets bit 0. executeBindings later fills the author, text, time, avatar and progress
 * views from both, and hands the cell's click and long press to the item. Any pending bit redoes
 * every view, and the views arrive ready-made through the constructor.
 */
package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import app.comment.CommentItem;
import app.style.CellStyle;
import app.ui.ViewUtils;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.CircularImageView;

/**
 * Binding of cell_comment, one comment of an article: its author, its text (a placeholder once deleted), its time and
 * the author's picture, a progress bar while it is still being sent, and a click and a long press (its menu) handed to
 * the comment.
 */
public class CellCommentBinding extends r_2 {

    public final TextView commentAuthor;
    public final MentionsEditText commentContent;
    public final CircularImageView commentAvatar;
    public final ConstraintLayout commentLayout;
    public final TextView commentTime;
    public final ConstraintLayout commentReplyLayout;
    public final ImageView commentReplyEdit;
    public final ConstraintLayout commentContentLayout;
    public final ImageView commentReplyEditClicker;
    public final ProgressBar loadingProgressBar;
    public final TextView commentFloatingContent;
    /** The comment shown (variable 1, as the styled lists set it). */
    public CommentItem item;
    /** The comment's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the comment or its style changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public CellCommentBinding(Object bindingComponent, View root, TextView commentAuthor, MentionsEditText commentContent, CircularImageView commentAvatar, ConstraintLayout commentLayout, TextView commentTime, ConstraintLayout commentReplyLayout, ImageView commentReplyEdit, ConstraintLayout commentContentLayout, ImageView commentReplyEditClicker, ProgressBar loadingProgressBar, TextView commentFloatingContent) {
        // This constructor neither clears tags nor calls invalidateAll. The first executeBindings
        // still binds everything, because dirtyFlags starts at -1, which is non-zero.
        super(0, root, bindingComponent);
        this.commentAuthor = commentAuthor;
        this.commentContent = commentContent;
        this.commentAvatar = commentAvatar;
        this.commentLayout = commentLayout;
        this.commentTime = commentTime;
        this.commentReplyLayout = commentReplyLayout;
        this.commentReplyEdit = commentReplyEdit;
        this.commentContentLayout = commentContentLayout;
        this.commentReplyEditClicker = commentReplyEditClicker;
        this.loadingProgressBar = loadingProgressBar;
        this.commentFloatingContent = commentFloatingContent;
    }

    /** Inflates the cell_comment layout and binds it. */
    public static CellCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_comment, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            this.item = (CommentItem) variable;
        } else if (variableId == 6) {
            this.style = (CellStyle) variable;
        } else {
            // Any other id is rejected before the dirty bit is touched, so an unknown variable
            // never schedules a rebind.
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
            // Flags are read and cleared under the same lock that setVariable uses. A variable set
            // while the views are being filled therefore sets bit 0 again and is picked up by the
            // next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (flags == 0L) {
            return;
        }
        // The fields are copied to locals so one pass uses a single comment and style even if
        // setVariable replaces them meanwhile. With a null item every text is set to null and both
        // listeners are removed.
        final CommentItem item = this.item;
        CellStyle style = this.style;
        ViewUtils.applyTextAppearance(this.commentAuthor, style != null ? style.getTitleStyle() : null);
        this.commentAuthor.setText(item != null ? item.comment.getAuthor() : null);
        ViewUtils.applyTextAppearance(this.commentContent, style != null ? style.getBodyStyle() : null);
        this.commentContent.setText(item != null ? item.getDisplayText() : null);
        ViewUtils.applyTextAppearance(this.commentTime, style != null ? style.getSubtitleStyle() : null);
        this.commentTime.setText(item != null ? item.getDate() : null);
        ViewUtils.loadImageUrl(this.commentAvatar, item != null ? item.picture : null,
                app.style.ActionType.PROFILE_PICTURE.getIcon(), null, null, null, true, false);
        // The bar is visible only when there is an item and its comment's getPending() is true; a
        // null item or false hides it.
        ViewUtils.setVisible(this.loadingProgressBar, item != null && item.comment.getPending());
        ViewUtils.setOnClickListenerOrNull(this.commentLayout, item != null ? item::onClick : null);
        // The method reference captures this pass's item, so a newly set comment takes over the
        // long press only after the next executeBindings. Because it is a
        // View.OnLongClickListener, openMore's result tells whether the long press was consumed.
        this.commentLayout.setOnLongClickListener(item != null ? item::openMore : null);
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
        // No observed value can mark this binding dirty; only setVariable and invalidateAll do.
        return false;
    }
}
