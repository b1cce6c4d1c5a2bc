package databinding;

import androidx.lifecycle.LiveData;
import com.renmetix.androidcore.engine.table.TableView;
import java.util.List;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.settings.ProfileEditViewModel;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_edit_user_profile, the form that edits the user's profile: its table view shows the rows of the
 * view model's profile form table.
 */
public class FragmentEditUserProfileBinding extends r_2 {

    public final TableView profileForm;
    protected ProfileEditViewModel mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending; bit 2: the form's rows changed. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentEditUserProfileBinding(Object bindingComponent, View root, TableView profileForm) {
        super(1, root, bindingComponent);
        this.profileForm = profileForm;
    }

    /** Binds the inflated fragment_edit_user_profile layout: its root and the views it names are taken from the view tree. */
    public FragmentEditUserProfileBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private FragmentEditUserProfileBinding(View root, Object[] bindings) {
        this(null, root, (TableView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.profileForm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_edit_user_profile layout and binds it. */
    public static FragmentEditUserProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_edit_user_profile, parent, attachToParent, null);
    }

    public ProfileEditViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(ProfileEditViewModel viewModel) {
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
            setViewModel((ProfileEditViewModel) variable);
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
            // Slot 0 follows the rows of the profile form; a new view model re-points it.
            ProfileEditViewModel viewModel = this.mViewModel;
            LiveData rows = viewModel != null ? viewModel.factory.getItemsLiveData() : null;
            updateLiveDataRegistration(0, rows);
            this.profileForm.setSections(rows != null ? (List) rows.getValue() : null);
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
