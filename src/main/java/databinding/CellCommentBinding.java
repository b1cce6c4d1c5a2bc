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
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.CircularImageView;

/**
 * Binding of cell_comment.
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
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public CellCommentBinding(Object bindingComponent, View root, TextView commentAuthor, MentionsEditText commentContent, CircularImageView commentAvatar, ConstraintLayout commentLayout, TextView commentTime, ConstraintLayout commentReplyLayout, ImageView commentReplyEdit, ConstraintLayout commentContentLayout, ImageView commentReplyEditClicker, ProgressBar loadingProgressBar, TextView commentFloatingContent) {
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
