package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import app.settings.TableViewModel;
import android.view.ViewGroup;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_basic_table, the settings screen built as a table.
 */
public class FragmentBasicTableBinding extends r_2 {

    protected TableViewModel mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentBasicTableBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    /** Binds the inflated fragment_basic_table layout: its root and the views it names are taken from the view tree. */
    public FragmentBasicTableBinding(View root) {
        this(root, r_2.p(root, 1, null, null));
    }

    private FragmentBasicTableBinding(View root, Object[] bindings) {
        this(null, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_basic_table layout and binds it. */
    public static FragmentBasicTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_basic_table, parent, attachToParent, null);
    }

    public TableViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(TableViewModel viewModel) {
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
            setViewModel((TableViewModel) variable);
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
