package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.View;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.ItemTouchHelper;
import app.coroutines.ConversationListPage;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.PagedRowsView;

/**
 * Binds the messenger_master layout (see MessengerListBinding): the rows of the page's conversations (its paged
 * conversationsList, observed while the binding has a lifecycle owner), a row swiped away handled by the page's swipe
 * callback.
 */
public class MessengerMasterBinding extends MessengerListBinding {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.conversations_grid, 1);
    }

    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending; bit 2: the page's conversations changed. */
    public long dirtyFlags = -1L;

    /** The touch helper attached to the rows for the current page's swipe callback. */
    private ItemTouchHelper touchHelper;

    /** Takes the views in the order the mapper passes them. */
    public MessengerMasterBinding(Object bindingComponent, View root, PagedRowsView conversationsGrid) {
        super(bindingComponent, root, conversationsGrid);
    }

    /** Binds the inflated messenger_master layout: its root and the views it names are taken from the view tree. */
    public MessengerMasterBinding(View root) {
        this(root, r_2.p(root, 2, null, sViewsWithIds));
    }

    private MessengerMasterBinding(View root, Object[] bindings) {
        this(null, root, (PagedRowsView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Sets the viewModel variable. */
    @Override
    public void setViewModel(ConversationListPage viewModel) {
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
            setViewModel((ConversationListPage) variable);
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
        ConversationListPage viewModel = mViewModel;
        if ((flags & 7L) != 0) {
            // Slot 0 follows the page's paged conversations, which the rows show.
            LiveData<?> conversations = viewModel != null ? viewModel.conversationsList : null;
            updateLiveDataRegistration(0, conversations);
            PagedList cells = conversations != null ? (PagedList) conversations.getValue() : null;
            if (cells != null) {
                conversationsGrid.setCells(cells);
            }
        }
        if ((flags & 3L) != 0 && viewModel != null) {
            // A row swiped away is handled by the page's swipe callback.
            if (touchHelper != null) {
                touchHelper.attachToRecyclerView(null);
            }
            touchHelper = new ItemTouchHelper(viewModel.actionButton);
            touchHelper.attachToRecyclerView(conversationsGrid);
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
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
}
