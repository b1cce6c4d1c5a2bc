/*
 * Holds the messenger screen's views and its two included bindings, header and list, and passes
 * the ConversationListPage view model on to the list include. setViewModel sets bit 0 and requests
 * a rebind. executeBindings then takes and clears the flags under the lock, hands the model to the
 * list only when that bit was set, and runs the pending bindings of both includes. The lifecycle
 * owner, invalidation and pending checks are each passed on to every include that is not null.
 */
package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_messenger.
 */
public class FragmentMessengerBinding extends r_2 {
    /** The included layouts, by the index of the view that holds them. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        // Both includes sit inside the view at index 0: messenger_master is bound at index 1 and
        // messenger_header at index 2, which is why the array is sized for three views.
        sIncludes.setIncludes(0, new String[] {"messenger_master", "messenger_header"}, new int[] {1, 2}, new int[] {R.layout.messenger_master, R.layout.messenger_header});
    }

    public final MessengerHeaderBinding messengerHeaderBind;
    public final MessengerListBinding messengerListBind;
    public final ConstraintLayout messengerMainLayout;
    public final View detailView;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentMessengerBinding(Object bindingComponent, View root, MessengerHeaderBinding messengerHeaderBind, MessengerListBinding messengerListBind, ConstraintLayout messengerMainLayout, View detailView) {
        super(0, root, bindingComponent);
        this.messengerHeaderBind = messengerHeaderBind;
        this.messengerListBind = messengerListBind;
        this.messengerMainLayout = messengerMainLayout;
        this.detailView = detailView;
    }

    /** Inflates the fragment_messenger layout and binds it. */
    public static FragmentMessengerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_messenger, parent, attachToParent, null);
    }

    /** The conversation list page the layout binds. */
    protected app.coroutines.ConversationListPage mViewModel;

    public app.coroutines.ConversationListPage getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(app.coroutines.ConversationListPage viewModel) {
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
            setViewModel((app.coroutines.ConversationListPage) variable);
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
        // The list gets the model only when bit 0 is set, by setViewModel or invalidateAll, so a
        // rebind for other reasons does not set it again; a null include is skipped.
        if ((flags & 1L) != 0 && messengerListBind != null) {
            // The list include binds the same view model.
            messengerListBind.setViewModel(mViewModel);
        }
        // Running each include's own bindings after the model is handed over lets the list bind
        // with the new model in this same pass.
        if (messengerHeaderBind != null) {
            executeBindingsOn(messengerHeaderBind);
        }
        if (messengerListBind != null) {
            executeBindingsOn(messengerListBind);
        }
    }

    /** The lifecycle owner, handed on to the includes: the list observes the page's conversations with it. */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include binding keeps its own lifecycle owner, so the owner is set on each one as
        // well as on this binding.
        super.setLifecycleOwner(lifecycleOwner);
        if (messengerHeaderBind != null) {
            messengerHeaderBind.setLifecycleOwner(lifecycleOwner);
        }
        if (messengerListBind != null) {
            messengerListBind.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding counts as pending while either include has pending work, so a caller that
        // checks only the outer binding still sees changes inside the includes.
        if (messengerHeaderBind != null && messengerHeaderBind.hasPendingBindings()) {
            return true;
        }
        if (messengerListBind != null && messengerListBind.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of or-ing resets the flags to the single bit, which still marks the
        // list to receive the model on the next pass; each include is invalidated too, so its
        // whole content rebinds.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        if (messengerHeaderBind != null) {
            messengerHeaderBind.invalidateAll();
        }
        if (messengerListBind != null) {
            messengerListBind.invalidateAll();
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no field of its own, so it reports no change from here.
        return false;
    }
}
