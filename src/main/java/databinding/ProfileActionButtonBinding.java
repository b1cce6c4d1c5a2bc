package databinding;

import F1.r_2;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.binding.MultiClickListener;
import app.profile.rows.ContactAction;
import app.ui.ViewUtils;
import com.renmetix.androidcore.R;

/**
 * Binding of profile_action_button.
 */
public class ProfileActionButtonBinding extends r_2 {

    public final FloatingActionButton profileActionButton;
    /** The contact action shown (variable 1, as the contact row's binding sets it). */
    public ContactAction contactAction;
    /** The button's click listener (MultiClickListener kind 11), made once and pointed at the action. */
    private MultiClickListener clickListener;
    /** Bit 0: the action changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public ProfileActionButtonBinding(Object bindingComponent, View root, FloatingActionButton profileActionButton) {
        super(0, root, bindingComponent);
        this.profileActionButton = profileActionButton;
    }

    /** Inflates the profile_action_button layout and binds it. */
    public static ProfileActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.profile_action_button, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        this.contactAction = (ContactAction) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        h(1);
        t();
        return true;
    }

    /**
     * Shows the action: its icon on the button tinted with the action's theme color, its title as the
     * button's description, and a click that runs the action's handler (MultiClickListener kind 11).
     */
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 3L) == 0L) {
            return;
        }
        ContactAction action = this.contactAction;
        MultiClickListener listener = null;
        Object icon = null;
        String label = null;
        int themeColor = 0;
        if (action != null) {
            listener = this.clickListener;
            if (listener == null) {
                listener = new MultiClickListener(11);
                this.clickListener = listener;
            }
            listener.target = action;
            icon = action.icon.getValue();
            label = action.label;
            themeColor = action.themeColor;
        }
        if (r_2.D >= 21) {
            this.profileActionButton.setBackgroundTintList(ColorStateList.valueOf(themeColor));
        }
        ViewUtils.setFabImage(this.profileActionButton, icon);
        this.profileActionButton.setContentDescription(label);
        ViewUtils.setOnClickListenerOrNull(this.profileActionButton, listener);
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
