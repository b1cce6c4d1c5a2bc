package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.navigation2.ContentViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_content, the screen that hosts the bottom navigation and the fragments of its tabs.
 */
public class FragmentContentBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_navigation, 1);
    }

    public final BottomNavigationView bottomNavigation;
    protected ContentViewModel mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentContentBinding(Object bindingComponent, View root, BottomNavigationView bottomNavigation) {
        super(0, root, bindingComponent);
        this.bottomNavigation = bottomNavigation;
    }

    /** Binds the inflated fragment_content layout: its root and the views it names are taken from the view tree. */
    public FragmentContentBinding(View root) {
        this(root, r_2.p(root, 2, null, sViewsWithIds));
    }

    private FragmentContentBinding(View root, Object[] bindings) {
        this(null, root, (BottomNavigationView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_content layout and binds it. */
    public static FragmentContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_content, parent, attachToParent, null);
    }

    public ContentViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(ContentViewModel viewModel) {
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
            setViewModel((ContentViewModel) variable);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
