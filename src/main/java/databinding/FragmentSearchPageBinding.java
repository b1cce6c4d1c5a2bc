package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import app.browse.search.SearchResultsViewModel;
import app.ui.ViewUtils;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.PagedGridView;

/**
 * Binding of fragment_search_page, one search engine's page of results (SearchResultsViewModel): the grid shows the
 * result cells (loadJob); while there are none, the empty state's title and message (titleText, subtitleText) show in
 * its place; the loading indicator follows loading. The view model's live data are observed while the binding has a
 * lifecycle owner.
 */
public class FragmentSearchPageBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_results, 1);
        sViewsWithIds.put(R.id.empty_title, 2);
        sViewsWithIds.put(R.id.empty_message, 3);
        sViewsWithIds.put(R.id.search_loading, 4);
    }

    public final PagedGridView searchResults;
    public final TextView emptyTitle;
    public final TextView emptyMessage;
    public final ProgressBar searchLoading;
    protected SearchResultsViewModel mViewModel;
    /**
     * Bits 0-3: the view model's results, empty title, empty message or loading flag changed; bit 4: the viewModel
     * variable changed; bit 5: a full rebind is pending.
     */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentSearchPageBinding(Object bindingComponent, View root, PagedGridView searchResults, TextView emptyTitle,
            TextView emptyMessage, ProgressBar searchLoading) {
        super(4, root, bindingComponent);
        this.searchResults = searchResults;
        this.emptyTitle = emptyTitle;
        this.emptyMessage = emptyMessage;
        this.searchLoading = searchLoading;
    }

    /** Binds the inflated fragment_search_page layout: its root and the views it names are taken from the view tree. */
    public FragmentSearchPageBinding(View root) {
        this(root, r_2.p(root, 5, null, sViewsWithIds));
    }

    private FragmentSearchPageBinding(View root, Object[] bindings) {
        this(null, root, (PagedGridView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ProgressBar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_search_page layout and binds it. */
    public static FragmentSearchPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_search_page, parent, attachToParent, null);
    }

    public SearchResultsViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(SearchResultsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((SearchResultsViewModel) variable);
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
        SearchResultsViewModel viewModel = mViewModel;
        if ((flags & 63L) == 0) {
            return;
        }
        // Each slot follows the current view model's live data, so a new view model moves the observation to its own.
        LiveData<?> results = viewModel != null ? viewModel.loadJob : null;
        LiveData<?> title = viewModel != null ? viewModel.titleText : null;
        LiveData<?> message = viewModel != null ? viewModel.subtitleText : null;
        LiveData<?> loading = viewModel != null ? viewModel.loading : null;
        updateLiveDataRegistration(0, results);
        updateLiveDataRegistration(1, title);
        updateLiveDataRegistration(2, message);
        updateLiveDataRegistration(3, loading);
        PagedList cells = results != null ? (PagedList) results.getValue() : null;
        searchResults.setCells(cells);
        boolean isLoading = loading != null && Boolean.TRUE.equals(loading.getValue());
        boolean empty = cells == null || cells.isEmpty();
        ViewUtils.setVisible(searchLoading, isLoading);
        ViewUtils.setVisible(emptyTitle, empty && !isLoading);
        ViewUtils.setVisible(emptyMessage, empty && !isLoading);
        emptyTitle.setText(title != null ? (CharSequence) title.getValue() : null);
        emptyMessage.setText(message != null ? (CharSequence) message.getValue() : null);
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
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 3) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
