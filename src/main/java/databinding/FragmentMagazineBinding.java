package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.binding.MultiClickListener;
import app.navigation.ContactItem;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import app.magazine.SearchDestination;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.PagedGridView;

/**
 * Binds the fragment_magazine layout, the grid of a list of articles (see ArticleListBinding): the grid shows the
 * view model's paged cells (contentLiveData), observed while the binding has a lifecycle owner; the bar above it the
 * view model's bar items.
 */
public class FragmentMagazineBinding extends ArticleListBinding {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.article_grid, 1);
        sViewsWithIds.put(R.id.magazine_bar, 2);
    }

    /** The list's navigation bar: a button for each of its bar items. */
    public final LinearLayout magazineBar;

    /** Bit 0: the view model's cells changed; bit 1: the viewModel variable changed; bit 2: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentMagazineBinding(Object bindingComponent, View root, PagedGridView articleGrid, LinearLayout magazineBar) {
        super(bindingComponent, root, articleGrid);
        this.magazineBar = magazineBar;
    }

    /** Binds the inflated fragment_magazine layout: its root and the views it names are taken from the view tree. */
    public FragmentMagazineBinding(View root) {
        this(root, r_2.p(root, 3, null, sViewsWithIds));
    }

    private FragmentMagazineBinding(View root, Object[] bindings) {
        this(null, root, (PagedGridView) bindings[1], (LinearLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_magazine layout and binds it. */
    public static FragmentMagazineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_magazine, parent, attachToParent, null);
    }

    @Override
    public void setViewModel(SearchDestination viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((SearchDestination) variable);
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
        SearchDestination viewModel = mViewModel;
        if ((flags & 7L) != 0) {
            LiveData<? extends PagedList<?>> content = viewModel != null ? viewModel.contentLiveData : null;
            // Slot 0 follows the current view model's cells, so a new view model moves the observation to its list.
            updateLiveDataRegistration(0, content);
            PagedList cells = content != null ? content.getValue() : null;
            if (cells != null) {
                articleGrid.setCells(cells);
            }
        }
        if ((flags & 6L) != 0) {
            // The view model's bar items (its navigationBarConfig's buttons), each in its layout: its icon, its label
            // read out; a tap runs the item's action (MultiClickListener kind 6).
            magazineBar.removeAllViews();
            java.util.List buttons = viewModel != null ? viewModel.getNavigationBarConfig().buttons : java.util.Collections.emptyList();
            for (Object button : buttons) {
                if (button instanceof ContactItem) {
                    ContactItem item = (ContactItem) button;
                    View cell = LayoutInflater.from(magazineBar.getContext()).inflate(item.layoutId, magazineBar, false);
                    ((ImageView) cell.findViewById(R.id.icon)).setImageDrawable(item.model != null ? item.model.loadIcon(cell.getContext()) : null);
                    cell.setContentDescription(item.label);
                    cell.setOnClickListener(item.onLongClick != null ? new MultiClickListener(item, 6) : null);
                    magazineBar.addView(cell);
                }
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
