package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import app.binding.AppBarBinding;
import app.binding.MultiClickListener;
import app.navigation.ContactItem;
import app.navigation.NavigationBarConfig;
import app.settings.UserProfileViewModel;
import app.user.UserProfile;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

/**
 * Binding of fragment_user_profile, the signed-in user's own profile: the app bar shows the user's picture, name and
 * job title, and the table view the rows of the profile's settings table.
 */
public class FragmentUserProfileBinding extends AppBarBinding {

    public final TableView profileTable;
    /**
     * Bit 0: the table's rows changed; bit 1: the job title changed; bit 2: the user changed; bit 3: the picture URL
     * changed; bit 4: the viewModel variable changed; bit 5: a full rebind is pending; bit 6: the toolbar changed.
     */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentUserProfileBinding(Object bindingComponent, View root, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator, ImageView image, Toolbar toolbar, View topDivider, View bottomDivider, TextView title, TextView subtitle, View overlay, TableView profileTable) {
        super(bindingComponent, root, appBar, collapsingToolbar, coordinator, image, toolbar, topDivider, bottomDivider, title, subtitle, overlay);
        this.profileTable = profileTable;
    }

    /** Binds the inflated fragment_user_profile layout: its root and the views it names are taken from the view tree. */
    public FragmentUserProfileBinding(View root) {
        this(root, r_2.p(root, 11, null, null));
    }

    private FragmentUserProfileBinding(View root, Object[] bindings) {
        this(null, root, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (CoordinatorLayout) bindings[0], (ImageView) bindings[3], (Toolbar) bindings[4], (View) bindings[5], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[9], (TableView) bindings[10]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_user_profile layout and binds it. */
    public static FragmentUserProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_user_profile, parent, attachToParent, null);
    }

    public UserProfileViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    @Override
    public void setViewModel(UserProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((UserProfileViewModel) variable);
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
        UserProfileViewModel viewModel = this.mViewModel;
        boolean rebindAll = (flags & 48L) != 0;
        if (rebindAll || (flags & 1L) != 0) {
            // Slot 0 follows the rows of the profile's settings table.
            LiveData rows = viewModel != null ? viewModel.getTable().getItemsLiveData() : null;
            updateLiveDataRegistration(0, rows);
            this.profileTable.setSections(rows != null ? (List) rows.getValue() : null);
        }
        if (rebindAll || (flags & 2L) != 0) {
            // Slot 1 follows the user's job title, shown under the name.
            LiveData jobTitle = viewModel != null ? (LiveData) viewModel.lazyJob.getValue() : null;
            updateLiveDataRegistration(1, jobTitle);
            this.mSubtitleView.setText(jobTitle != null ? (CharSequence) jobTitle.getValue() : null);
        }
        if (rebindAll || (flags & 4L) != 0) {
            // Slot 2 follows the signed-in user, whose full name is the title.
            LiveData user = viewModel != null ? viewModel.profileAccessor.getCurrentUserFlow() : null;
            updateLiveDataRegistration(2, user);
            UserProfile profile = user != null ? (UserProfile) user.getValue() : null;
            this.mTitleView.setText(profile != null ? profile.getFullName() : null);
        }
        if (rebindAll || (flags & 8L) != 0) {
            // Slot 3 follows the URL of the user's picture.
            LiveData imageUrl = viewModel != null ? (LiveData) viewModel.lazyAvailability.getValue() : null;
            updateLiveDataRegistration(3, imageUrl);
            Object url = imageUrl != null ? imageUrl.getValue() : null;
            if (url != null) {
                Glide.with(this.mImage).load(url.toString()).into(this.mImage);
            } else {
                this.mImage.setImageDrawable(null);
            }
        }
        if (rebindAll || (flags & 64L) != 0) {
            // Slot 4 follows the screen's toolbar (the view model's state): its buttons, the edit button among them, are
            // drawn on the toolbar, each in its layout with its icon and its label read out; a tap runs its action.
            LiveData bar = viewModel != null ? viewModel.state : null;
            updateLiveDataRegistration(4, bar);
            NavigationBarConfig config = bar != null ? (NavigationBarConfig) bar.getValue() : null;
            for (int i = this.mToolbar.getChildCount() - 1; i >= 0; i--) {
                if (this.mToolbar.getChildAt(i).getTag() instanceof ContactItem) {
                    this.mToolbar.removeViewAt(i);
                }
            }
            for (Object button : config != null ? config.buttons : java.util.Collections.emptyList()) {
                if (button instanceof ContactItem) {
                    ContactItem item = (ContactItem) button;
                    View cell = LayoutInflater.from(this.mToolbar.getContext()).inflate(item.layoutId, this.mToolbar, false);
                    ((ImageView) cell.findViewById(R.id.icon)).setImageDrawable(item.model != null ? item.model.loadIcon(cell.getContext()) : null);
                    cell.setContentDescription(item.label);
                    cell.setTag(item);
                    cell.setOnClickListener(item.onLongClick != null ? new MultiClickListener(item, 6) : null);
                    this.mToolbar.addView(cell);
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
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 4) {
            synchronized (this) {
                dirtyFlags |= localFieldId == 4 ? 64L : 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
