package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_ticket.
 */
public class FragmentTicketBinding extends r_2 {
    /** The views that the binding finds by id, with their index (its views carry binding_N tags instead). */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FloatingActionButton fab;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView locationText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView footerLayout;
    public final ImageView coverImage;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentTicketBinding(Object bindingComponent, View root, FloatingActionButton fab, TextView titleText, TextView subtitleText, TextView dateText, TextView timeText, TextView locationText, TextView priceText, TextView statusText, TextView footerLayout, ImageView coverImage, ConstraintLayout rootLayout, ConstraintLayout contentLayout) {
        super(0, root, bindingComponent);
        this.fab = fab;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    /** Inflates the fragment_ticket layout and binds it. */
    public static FragmentTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_ticket, parent, attachToParent, null);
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
        // The layout binds no expression: only the pending flags are cleared.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
