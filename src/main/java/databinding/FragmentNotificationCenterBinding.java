package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LiveData;
import app.notifications.HomeDestination;
import app.notifications.NotificationListModel;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.table.TableView;

import java.util.List;

/**
 * Binding of fragment_notification_center, the notification center: its table view shows the sections of the view
 * model's notification list (the groups of new and of older notifications).
 */
public class FragmentNotificationCenterBinding extends r_2 {

    public final TableView notificationTable;
    protected HomeDestination mViewModel;
    /** Bit 0: the list's sections changed; bit 1: the viewModel variable changed; bit 2: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated fragment_notification_center layout: its root and the views it names are taken from the view tree. */
    public FragmentNotificationCenterBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private FragmentNotificationCenterBinding(View root, Object[] bindings) {
        super(1, root, null);
        this.notificationTable = (TableView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.notificationTable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_notification_center layout and binds it. */
    public static FragmentNotificationCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_notification_center, parent, attachToParent, null);
    }

    public HomeDestination getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(HomeDestination viewModel) {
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
            setViewModel((HomeDestination) variable);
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
        HomeDestination viewModel = this.mViewModel;
        if ((flags & 7L) != 0) {
            // Slot 0 follows the sections of the notification list; a new view model re-points it.
            LiveData sections = viewModel != null ? ((NotificationListModel) viewModel.lazyModel.getValue()).getItemsLiveData() : null;
            updateLiveDataRegistration(0, sections);
            this.notificationTable.setSections(sections != null ? (List) sections.getValue() : null);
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
