package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.StandardGridView;

/**
 * Binding of table_notification_group_item.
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
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public TableNotificationGroupItemBinding(Object bindingComponent, View root, ConstraintLayout notificationGroupLayout, StandardGridView notificationGroupMembers, NotificationGroupRootViewBinding groupHeader, View notificationGroupItemDivider) {
        super(0, root, bindingComponent);
        this.notificationGroupLayout = notificationGroupLayout;
        this.notificationGroupMembers = notificationGroupMembers;
        this.groupHeader = groupHeader;
        this.notificationGroupItemDivider = notificationGroupItemDivider;
    }

    /** Inflates the table_notification_group_item layout and binds it. */
    public static TableNotificationGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.table_notification_group_item, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        if (groupHeader != null) {
            groupHeader.invalidateAll();
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
