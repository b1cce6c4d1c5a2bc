package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import app.search.SearchViewModel;
import app.search.filter.ChannelSearchModel;
import app.settings2.TableBase;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.table.TableView;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Binding of fragment_search_channel_filter, the dialog of the search's channel filter: its table view shows the rows
 * of the view model's channel list (headerModel, a ChannelSearchModel), and what the user types in its search field
 * goes to that list's queryCallback.
 */
public class FragmentSearchChannelFilterBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_view, 2);
    }

    public final TableView table;
    public final SearchView searchView;
    protected SearchViewModel mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending; bit 2: the table's rows changed. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentSearchChannelFilterBinding(Object bindingComponent, View root, TableView table, SearchView searchView) {
        super(1, root, bindingComponent);
        this.table = table;
        this.searchView = searchView;
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                if (mViewModel != null) {
                    ((Function1) ((ChannelSearchModel) mViewModel.headerModel.getValue()).queryCallback.getValue()).invoke(text);
                }
                return true;
            }
        });
    }

    /** Binds the inflated fragment_search_channel_filter layout: its root and the views it names are taken from the view tree. */
    public FragmentSearchChannelFilterBinding(View root) {
        this(root, r_2.p(root, 3, null, sViewsWithIds));
    }

    private FragmentSearchChannelFilterBinding(View root, Object[] bindings) {
        this(null, root, (TableView) bindings[1], (SearchView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.table.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_search_channel_filter layout and binds it. */
    public static FragmentSearchChannelFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_search_channel_filter, parent, attachToParent, null);
    }

    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /** Binds the view model: the form the screen's loader calls. */
    public void bind(SearchViewModel viewModel) {
        setViewModel(viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((SearchViewModel) variable);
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
        if ((flags & 7L) != 0) {
            // Slot 0 follows the rows of the channel list; a new view model re-points it.
            SearchViewModel viewModel = this.mViewModel;
            TableBase parent = viewModel != null ? (TableBase) viewModel.headerModel.getValue() : null;
            LiveData rows = parent != null ? parent.getItemsLiveData() : null;
            updateLiveDataRegistration(0, rows);
            this.table.setSections(rows != null ? (List) rows.getValue() : null);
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
