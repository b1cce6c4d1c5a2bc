package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LiveData;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.content.index.NikosListView;
import java.util.List;
import v7.IndexViewModel;

/**
 * Binding of fragment_index, the channel index: its list shows the view model's items (liveItems: the channels'
 * renderers with the positioned inserts), observed while the binding has a lifecycle owner.
 */
public class FragmentIndexBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.index_list, 1);
    }

    public final NikosListView indexList;
    protected IndexViewModel mViewModel;

    /** Bit 0: the view model's items changed; bit 1: the viewModel variable changed; bit 2: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated fragment_index layout: its root and the views it names are taken from the view tree. */
    public FragmentIndexBinding(View root) {
        this(root, r_2.p(root, 2, null, sViewsWithIds));
    }

    private FragmentIndexBinding(View root, Object[] bindings) {
        super(1, root, null);
        this.indexList = (NikosListView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_index layout and binds it. */
    public static FragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_index, parent, attachToParent, null);
    }

    public IndexViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(IndexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is viewModel in the BR names of DataBinderMapperImpl.
        if (2 == variableId) {
            setViewModel((IndexViewModel) variable);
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
        IndexViewModel viewModel = mViewModel;
        if ((flags & 7L) != 0) {
            LiveData items = viewModel != null ? viewModel.liveItems : null;
            // Slot 0 follows the current view model's items.
            updateLiveDataRegistration(0, items);
            List list = items != null ? (List) items.getValue() : null;
            indexList.setArticles(list);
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
