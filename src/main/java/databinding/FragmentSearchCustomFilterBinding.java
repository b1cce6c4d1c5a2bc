package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LiveData;
import app.search.SearchViewModel;
import app.settings2.TableBase;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.table.TableView;
import java.util.List;

/**
 * Binding of fragment_search_custom_filter, the dialog of a search engine's own filter: its table view shows the rows
 * of the view model's list of the options of that filter (customFilterTable).
 */
public class FragmentSearchCustomFilterBinding extends r_2 {

    public final TableView table;
    protected SearchViewModel mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending; bit 2: the table's rows changed. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentSearchCustomFilterBinding(Object bindingComponent, View root, TableView table) {
        super(1, root, bindingComponent);
        this.table = table;
    }

    /** Binds the inflated fragment_search_custom_filter layout: its root and the views it names are taken from the view tree. */
    public FragmentSearchCustomFilterBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private FragmentSearchCustomFilterBinding(View root, Object[] bindings) {
        this(null, root, (TableView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.table.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_search_custom_filter layout and binds it. */
    public static FragmentSearchCustomFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_search_custom_filter, parent, attachToParent, null);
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
            // Slot 0 follows the rows of the options list; a new view model re-points it.
            SearchViewModel viewModel = this.mViewModel;
            TableBase parent = viewModel != null ? viewModel.customFilterTable() : null;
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
