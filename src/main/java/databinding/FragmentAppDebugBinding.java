package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LiveData;
import app.debug.DebugViewModel;
import app.debug.DebugViewState;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

/**
 * Binding of fragment_app_debug, the debug screen: its table view shows the sections of the view model's debug
 * table (build, device and user rows and the reset actions).
 */
public class FragmentAppDebugBinding extends r_2 {

    public final TableView debugTable;
    protected DebugViewState mViewModel;
    /** Bit 0: the table's sections changed; bit 1: the viewModel variable changed; bit 2: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentAppDebugBinding(Object bindingComponent, View root, TableView debugTable) {
        super(1, root, bindingComponent);
        this.debugTable = debugTable;
    }

    /** Binds an inflated fragment_app_debug layout: its root and the views it names are taken from the view tree. */
    public FragmentAppDebugBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private FragmentAppDebugBinding(View root, Object[] bindings) {
        this(null, root, (TableView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.debugTable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_app_debug layout and binds it. */
    public static FragmentAppDebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_app_debug, parent, attachToParent, null);
    }

    public DebugViewState getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(DebugViewState viewModel) {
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
            setViewModel((DebugViewState) variable);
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
        DebugViewState viewModel = this.mViewModel;
        if ((flags & 7L) != 0) {
            // Slot 0 follows the sections of the debug table; a new view model re-points it.
            LiveData sections = viewModel != null ? ((DebugViewModel) viewModel.debugViewModel.getValue()).getItemsLiveData() : null;
            updateLiveDataRegistration(0, sections);
            this.debugTable.setSections(sections != null ? (List) sections.getValue() : null);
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
