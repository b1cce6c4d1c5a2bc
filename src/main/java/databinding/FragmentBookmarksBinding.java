package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.ItemTouchHelper;
import app.articles2.BookmarksViewModel;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.PagedGridView;

/**
 * Binding of fragment_bookmarks: the grid of bookmarked articles (the view model's paged results, observed while the
 * binding has a lifecycle owner) in its container, which also holds the snackbars.
 */
public class FragmentBookmarksBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final CoordinatorLayout container;
    public final PagedGridView recyclerView;
    protected BookmarksViewModel mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending; bit 2: the view model's results changed. */
    public long dirtyFlags = -1L;

    /** The touch helper attached to the rows for the current view model's swipe callback. */
    private ItemTouchHelper touchHelper;

    /** Takes the views in the order the mapper passes them. */
    public FragmentBookmarksBinding(Object bindingComponent, View root, CoordinatorLayout container, PagedGridView recyclerView) {
        super(1, root, bindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /** Binds the inflated fragment_bookmarks layout: its root and the views it names are taken from the view tree. */
    public FragmentBookmarksBinding(View root) {
        this(root, r_2.p(root, 2, null, sViewsWithIds));
    }

    private FragmentBookmarksBinding(View root, Object[] bindings) {
        this(null, root, (CoordinatorLayout) bindings[0], (PagedGridView) bindings[1]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_bookmarks layout and binds it. */
    public static FragmentBookmarksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_bookmarks, parent, attachToParent, null);
    }

    public BookmarksViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(BookmarksViewModel viewModel) {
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
            setViewModel((BookmarksViewModel) variable);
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
        BookmarksViewModel viewModel = mViewModel;
        if ((flags & 7L) != 0) {
            // Slot 0 follows the view model's paged results (the articles matching its query), which the grid shows.
            LiveData<?> results = viewModel != null ? viewModel.results : null;
            updateLiveDataRegistration(0, results);
            PagedList cells = results != null ? (PagedList) results.getValue() : null;
            if (cells != null) {
                recyclerView.setCells(cells);
            }
        }
        if ((flags & 3L) != 0 && viewModel != null) {
            // A row swiped away removes its bookmark (the view model's swipe callback).
            if (touchHelper != null) {
                touchHelper.attachToRecyclerView(null);
            }
            touchHelper = new ItemTouchHelper(viewModel.errorBanner);
            touchHelper.attachToRecyclerView(recyclerView);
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
