package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import app.binding.MultiClickListener;
import app.profile.rows.ProfileGroupRow;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.StandardGridView;

/**
 * Binding of table_notification_group_item, a group of the notification center: the row follows the group's
 * notifications (its moreLabel, which gives the row its newest one), and a tap on it opens the group (MultiClickListener
 * case 10). A table's rows get no lifecycle owner from the table, so the row takes the one of the screen it is shown in.
 */
public class TableNotificationGroupItemBinding extends r_2 {
    /** The included layouts, by the index of the view that holds them. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        sIncludes.setIncludes(0, new String[] {"notification_group_root_view"}, new int[] {3}, new int[] {R.layout.notification_group_root_view});
    }

    public final ConstraintLayout notificationGroupLayout;
    public final StandardGridView notificationGroupMembers;
    public final NotificationGroupRootViewBinding groupHeader;
    public final View notificationGroupItemDivider;
    protected ProfileGroupRow mItem;
    /** Bit 0: the group's notifications changed; bit 1: the item changed; bit 2: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public TableNotificationGroupItemBinding(Object bindingComponent, View root, ConstraintLayout notificationGroupLayout, StandardGridView notificationGroupMembers, NotificationGroupRootViewBinding groupHeader, View notificationGroupItemDivider) {
        super(1, root, bindingComponent);
        this.notificationGroupLayout = notificationGroupLayout;
        this.notificationGroupMembers = notificationGroupMembers;
        this.groupHeader = groupHeader;
        this.notificationGroupItemDivider = notificationGroupItemDivider;
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (getLifecycleOwner() == null) {
                    setLifecycleOwner(ViewTreeLifecycleOwner.get(view));
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    /** Inflates the table_notification_group_item layout and binds it. */
    public static TableNotificationGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.table_notification_group_item, parent, attachToParent, null);
    }

    /** The group row this binding shows. */
    public ProfileGroupRow getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.mItem = (ProfileGroupRow) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            requestRebind();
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
        ProfileGroupRow item = this.mItem;
        if ((flags & 6L) != 0) {
            updateLiveDataRegistration(0, item != null ? (LiveData) item.moreLabel.getValue() : null);
            this.t.setOnClickListener(item != null ? new MultiClickListener(item, 10) : null);
        }
        if (groupHeader != null) {
            executeBindingsOn(groupHeader);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (groupHeader != null && groupHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        if (groupHeader != null) {
            groupHeader.invalidateAll();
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
