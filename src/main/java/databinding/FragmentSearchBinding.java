package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager2.widget.ViewPager2;
import app.search.SearchViewModel;
import com.google.android.material.tabs.TabLayout;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_search: the search bar and its input (the bar's own text field), and the tabs and pager of the
 * search engines' results. The input is bound both ways to the view model's query (queryText): it shows the query, and
 * what the user types becomes the query that the results pages title and the next search runs with.
 */
public class FragmentSearchBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.search_filters, 5);
    }

    public final SearchView searchView;
    public final EditText searchInput;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /** The filter button: opens the filter screen (the view model's openFilters); its colours show whether a filter is set. */
    public final ImageButton searchFilters;
    protected SearchViewModel mViewModel;
    /**
     * Bit 0: the viewModel variable changed; bit 1: a full rebind is pending; bit 2: the query changed; bits 3 and 4:
     * the filter button's background and icon colours changed.
     */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentSearchBinding(Object bindingComponent, View root, SearchView searchView, EditText searchInput, TabLayout tabLayout, ViewPager2 viewPager, ImageButton searchFilters) {
        super(3, root, bindingComponent);
        this.searchView = searchView;
        this.searchInput = searchInput;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.searchFilters = searchFilters;
        searchFilters.setOnClickListener(view -> {
            if (mViewModel != null) {
                mViewModel.openFilters(view);
            }
        });
        // The inverse binding of the input's text: what the user types is the view model's query.
        searchInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
                SearchViewModel viewModel = mViewModel;
                if (viewModel != null && !java.util.Objects.equals(text.toString(), viewModel.queryText.getValue())) {
                    viewModel.queryText.setValue(text.toString());
                }
            }
        });
        // The keyboard's search key searches for the query, as the filter callbacks run it.
        searchInput.setOnEditorActionListener((view, actionId, event) -> {
            SearchViewModel viewModel = mViewModel;
            if (viewModel == null || actionId != android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            Ec.F_2.w(app.request.k0_2.k(viewModel), null, 0, new app.search.TagSearchTask((String) viewModel.query.getValue(), null, viewModel, null), 3);
            return true;
        });
    }

    /** Binds the inflated fragment_search layout: its root and the views it names are taken from the view tree. */
    public FragmentSearchBinding(View root) {
        this(root, r_2.p(root, 6, null, sViewsWithIds));
    }

    private FragmentSearchBinding(View root, Object[] bindings) {
        this(null, root, (SearchView) bindings[1], (EditText) ((SearchView) bindings[1]).findViewById(androidx.appcompat.R.id.search_src_text), (TabLayout) bindings[3], (ViewPager2) bindings[4], (ImageButton) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        SearchViewModel viewModel = mViewModel;
        if ((flags & 7L) != 0) {
            androidx.lifecycle.LiveData query = viewModel != null ? viewModel.queryText : null;
            updateLiveDataRegistration(0, query);
            String text = query != null ? (String) query.getValue() : null;
            // Set only when it differs, so the input keeps its cursor while the user types.
            if (!java.util.Objects.equals(text == null ? "" : text, searchInput.getText().toString())) {
                searchInput.setText(text);
            }
        }
        if ((flags & 27L) != 0) {
            // The filter button's colours follow whether a filter is set (searchState, resultsState).
            androidx.lifecycle.LiveData background = viewModel != null ? viewModel.searchState : null;
            androidx.lifecycle.LiveData icon = viewModel != null ? viewModel.resultsState : null;
            updateLiveDataRegistration(1, background);
            updateLiveDataRegistration(2, icon);
            if (background != null && background.getValue() != null) {
                searchFilters.setBackgroundTintList(android.content.res.ColorStateList.valueOf((Integer) background.getValue()));
            }
            if (icon != null && icon.getValue() != null) {
                searchFilters.setImageTintList(android.content.res.ColorStateList.valueOf((Integer) icon.getValue()));
            }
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
        if (localFieldId == 0 || localFieldId == 1 || localFieldId == 2) {
            synchronized (this) {
                dirtyFlags |= localFieldId == 0 ? 4L : localFieldId == 1 ? 8L : 16L;
            }
            return true;
        }
        return false;
    }
}
