package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import app.ui.ViewUtils;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import app.comments.ArticleCommentsModel;
import app.swipe.CellItem;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.PagedGridView;
import com.renmetix.androidcore.grid.StandardGridView;
import java.util.Collections;
import java.util.List;

/**
 * Binding of fragment_comments: the grid of an article's comments (the view model's paged comments, observed while
 * the binding has a lifecycle owner), the text field that writes a new one (with the style's placeholder) and its send
 * button (the style's send icon, the post-comment description), which posts the text. Above the field, the people a
 * mention being typed names (the mentions model's suggestions), a tap on one putting the mention in the text.
 */
public class FragmentCommentsBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.grid_view, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.comment_send, 3);
        sViewsWithIds.put(R.id.mention_suggestions, 4);
    }

    public final PagedGridView gridView;
    public final MentionsEditText editText;
    public final ImageView commentSend;
    public final StandardGridView mentionSuggestions;
    protected ArticleCommentsModel mViewModel;
    /**
     * Bit 0: the viewModel variable changed; bit 1: a full rebind is pending; bit 2: the view model's comments changed;
     * bit 3: the mention suggestions changed.
     */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentCommentsBinding(Object bindingComponent, View root, PagedGridView gridView, MentionsEditText editText, ImageView commentSend, StandardGridView mentionSuggestions) {
        super(2, root, bindingComponent);
        this.gridView = gridView;
        this.editText = editText;
        this.commentSend = commentSend;
        this.mentionSuggestions = mentionSuggestions;
    }

    /** Binds the inflated fragment_comments layout: its root and the views it names are taken from the view tree. */
    public FragmentCommentsBinding(View root) {
        this(root, r_2.p(root, 5, null, sViewsWithIds));
    }

    private FragmentCommentsBinding(View root, Object[] bindings) {
        this(null, root, (PagedGridView) bindings[1], (MentionsEditText) bindings[2], (ImageView) bindings[3], (StandardGridView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_comments layout and binds it. */
    public static FragmentCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_comments, parent, attachToParent, null);
    }

    public ArticleCommentsModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(ArticleCommentsModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((ArticleCommentsModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ArticleCommentsModel viewModel = mViewModel;
        if ((flags & 3L) != 0) {
            editText.setHint(viewModel != null ? viewModel.styleHelper.placeholder : null);
            ViewUtils.setIconDrawable(commentSend, viewModel != null ? viewModel.styleHelper.sendAction : null, null, null);
            commentSend.setContentDescription(viewModel != null ? viewModel.getPostDescription() : null);
            // The text is posted and the field emptied for the next comment.
            commentSend.setOnClickListener(viewModel == null ? null : view -> {
                viewModel.sendComment(editText.getText());
                editText.setText(null);
            });
        }
        if ((flags & 7L) != 0) {
            // Slot 0 follows the view model's paged comments (commentsFlow), which the grid shows.
            LiveData<? extends PagedList<?>> comments = viewModel != null ? viewModel.commentsFlow : null;
            updateLiveDataRegistration(0, comments);
            PagedList cells = comments != null ? comments.getValue() : null;
            if (cells != null) {
                gridView.setCells(cells);
            }
        }
        if ((flags & 11L) != 0) {
            // Slot 1 follows the people the mention being typed names.
            LiveData<List<CellItem>> suggestions = viewModel != null ? viewModel.getChannel().suggestions : null;
            updateLiveDataRegistration(1, suggestions);
            List<CellItem> cells = suggestions != null ? suggestions.getValue() : null;
            mentionSuggestions.setCells(cells != null ? cells : Collections.emptyList());
        }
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                dirtyFlags |= localFieldId == 0 ? 4L : 8L;
            }
            return true;
        }
        return false;
    }
}
