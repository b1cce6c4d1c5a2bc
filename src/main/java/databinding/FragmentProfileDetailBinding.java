package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LiveData;
import app.profile.detail.ProfileDetailViewModel;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

/**
 * Binding of fragment_profile_detail, the detail screen of a profile: its table shows the profile's contact
 * actions and fields (the view model's contactActions, a ProfileActionsSection).
 */
public class FragmentProfileDetailBinding extends r_2 {

    /** The table of the profile's contact actions and fields. */
    public final TableView table;
    protected ProfileDetailViewModel mViewModel;
    /** Bit 0: the table's sections changed; bit 1: the viewModel variable changed; bit 2: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentProfileDetailBinding(Object bindingComponent, View root, TableView table) {
        super(1, root, bindingComponent);
        this.table = table;
    }

    /** Binds the inflated fragment_profile_detail layout: its root and table are taken from the view tree. */
    public FragmentProfileDetailBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private FragmentProfileDetailBinding(View root, Object[] bindings) {
        this(null, root, (TableView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.table.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_profile_detail layout and binds it. */
    public static FragmentProfileDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_profile_detail, parent, attachToParent, null);
    }

    public ProfileDetailViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(ProfileDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /** Binds the view model: the form the screen's loader calls. */
    public void bind(ProfileDetailViewModel viewModel) {
        setViewModel(viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((ProfileDetailViewModel) variable);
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
        ProfileDetailViewModel viewModel = this.mViewModel;
        if ((flags & 7L) != 0) {
            // Slot 0 follows the table's sections; a new viewModel re-points it.
            LiveData sections = viewModel != null ? ((profile.config.ProfileActionsSection) viewModel.contactActions.getValue()).getItemsLiveData() : null;
            updateLiveDataRegistration(0, sections);
            this.table.setSections(sections != null ? (List) sections.getValue() : null);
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
