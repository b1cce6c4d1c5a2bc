package databinding;

import androidx.lifecycle.LiveData;
import com.renmetix.androidcore.engine.table.TableView;
import java.util.List;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.navigation.ContactItem;
import app.navigation.NavigationBarConfig;
import app.settings.ProfileEditViewModel;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_edit_user_profile, the form that edits the user's profile: its table view shows the rows of the
 * view model's profile form table; the bar above it the view model's navigation bar buttons (the save button).
 */
public class FragmentEditUserProfileBinding extends r_2 {

    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edit_profile_bar, 2);
    }

    public final TableView profileForm;
    /** The editor's navigation bar: a button for each of its bar items. */
    public final LinearLayout editProfileBar;
    protected ProfileEditViewModel mViewModel;
    /**
     * Bit 0: the viewModel variable changed; bit 1: a full rebind is pending; bit 2: the form's rows changed; bit 3: the
     * navigation bar changed.
     */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentEditUserProfileBinding(Object bindingComponent, View root, TableView profileForm, LinearLayout editProfileBar) {
        super(2, root, bindingComponent);
        this.profileForm = profileForm;
        this.editProfileBar = editProfileBar;
    }

    /** Binds the inflated fragment_edit_user_profile layout: its root and the views it names are taken from the view tree. */
    public FragmentEditUserProfileBinding(View root) {
        this(root, r_2.p(root, 3, null, sViewsWithIds));
    }

    private FragmentEditUserProfileBinding(View root, Object[] bindings) {
        this(null, root, (TableView) bindings[1], (LinearLayout) bindings[2]);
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
        if ((flags & 11L) != 0) {
            // Slot 1 follows the editor's navigation bar (the view model's state): its buttons, the save button among
            // them, each in its layout with its icon and its label read out; a tap runs its action on the bar.
            ProfileEditViewModel viewModel = this.mViewModel;
            LiveData bar = viewModel != null ? viewModel.state : null;
            updateLiveDataRegistration(1, bar);
            NavigationBarConfig config = bar != null ? (NavigationBarConfig) bar.getValue() : null;
            this.editProfileBar.removeAllViews();
            for (Object button : config != null ? config.buttons : java.util.Collections.emptyList()) {
                if (button instanceof ContactItem) {
                    ContactItem item = (ContactItem) button;
                    View cell = LayoutInflater.from(this.editProfileBar.getContext()).inflate(item.layoutId, this.editProfileBar, false);
                    ((ImageView) cell.findViewById(R.id.icon)).setImageDrawable(item.model != null ? item.model.loadIcon(cell.getContext()) : null);
                    cell.setContentDescription(item.label);
                    // The action gets the bar, which stays when the save changes the buttons (it finds the screen's
                    // navigation from it after the save).
                    cell.setOnClickListener(item.onLongClick != null ? view -> item.onLongClick.invoke(this.editProfileBar) : null);
                    this.editProfileBar.addView(cell);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                dirtyFlags |= localFieldId == 0 ? 4L : 8L;
            }
            return true;
        }
        return false;
    }
}
