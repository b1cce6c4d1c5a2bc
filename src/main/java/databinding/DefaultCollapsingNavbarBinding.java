/*
 * Keeps the conversation screen's collapsing app bar in step with a ConversationViewModel. Setting
 * the view model marks bit 0 and requests a rebind. executeBindings then re-registers the model's
 * isExpanded LiveData in local slot 0 and applies its value to the app bar. When that LiveData
 * reports a change, onFieldChange marks bit 2, so the next pass reapplies the value.
 */
package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.lifecycle.LiveData;
import com.renmetix.androidcore.R;
import app.destination.factory.ConversationViewModel;

/**
 * Binding of default_collapsing_navbar: the conversation's collapsing app bar, expanded or collapsed as the
 * view model's isExpanded says.
 */
public class DefaultCollapsingNavbarBinding extends r_2 {
    /** The views that the binding finds by id, with their index (its views carry binding_N tags instead). */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final ImageView toolbarImage;
    public final Toolbar toolbar;
    protected ConversationViewModel mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending; bit 2: viewModel.isExpanded changed. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public DefaultCollapsingNavbarBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView toolbarImage, Toolbar toolbar) {
        // One local field slot is reserved, and it holds the isExpanded LiveData registered in
        // executeBindings.
        super(1, root, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.toolbarImage = toolbarImage;
        this.toolbar = toolbar;
    }

    /** Inflates the default_collapsing_navbar layout and binds it. */
    public static DefaultCollapsingNavbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.default_collapsing_navbar, parent, attachToParent, null);
    }

    public ConversationViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(ConversationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0 makes the next executeBindings re-read isExpanded from the new model, even
            // when it is null.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((ConversationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are read and cleared in one locked step, so a bit set while binding runs is
        // kept for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ConversationViewModel viewModel = mViewModel;
        // The mask 0x7 covers all three bits, and any of them triggers the same work; for example,
        // invalidateAll's 2 gives 2 & 7 = 2.
        if ((flags & 0x7L) != 0L) {
            LiveData expanded = viewModel != null ? viewModel.isExpanded : null;
            // Slot 0 is re-pointed to the current model's isExpanded, so that LiveData's later
            // changes arrive as localFieldId 0.
            updateLiveDataRegistration(0, expanded);
            // A null model, LiveData or value leaves the app bar as it is; false as the second
            // argument collapses or expands it without animation.
            if (expanded != null && expanded.getValue() != null) {
                this.appBarLayout.setExpanded(r_2.safeUnbox((Boolean) expanded.getValue()), false);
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
            // This sets only bit 1 and drops any other pending bits, which is still enough to pass
            // the 0x7 check.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from slot 0 is accepted; every other notification returns false and
        // marks nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
}
