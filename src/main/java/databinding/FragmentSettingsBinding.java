package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LiveData;
import app.settings.ChecksumSyncedModel;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

/**
 * Binding of fragment_settings, the settings page: its table view shows the sections of the view model's settings
 * table (the item action handler, whose module rows open the settings' pages when tapped).
 */
public class FragmentSettingsBinding extends r_2 {

    public final TableView settingsTable;
    protected ChecksumSyncedModel mViewModel;
    /** Bit 0: the table's sections changed; bit 1: the viewModel variable changed; bit 2: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentSettingsBinding(Object bindingComponent, View root, TableView settingsTable) {
        super(1, root, bindingComponent);
        this.settingsTable = settingsTable;
    }

    /** Binds an inflated fragment_settings layout: its root and the views it names are taken from the view tree. */
    public FragmentSettingsBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private FragmentSettingsBinding(View root, Object[] bindings) {
        this(null, root, (TableView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.settingsTable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_settings layout and binds it. */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_settings, parent, attachToParent, null);
    }

    public ChecksumSyncedModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(ChecksumSyncedModel viewModel) {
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
            setViewModel((ChecksumSyncedModel) variable);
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
        ChecksumSyncedModel viewModel = this.mViewModel;
        if ((flags & 7L) != 0) {
            // Slot 0 follows the sections of the settings table; a new view model re-points it.
            LiveData sections = viewModel != null ? viewModel.factory.getItemsLiveData() : null;
            updateLiveDataRegistration(0, sections);
            this.settingsTable.setSections(sections != null ? (List) sections.getValue() : null);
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
