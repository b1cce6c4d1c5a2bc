package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.renmetix.androidcore.R;

/**
 * Binding of the sw600dp fragment_messenger.
 */
public class FragmentMessengerTabletBinding extends FragmentMessengerBinding {
    /** The included layouts, by the index of the view that holds them. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /** The views that the binding finds by id, with their index (its views carry binding_N tags instead). */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"messenger_master", "messenger_header"}, new int[] {2, 3}, new int[] {R.layout.messenger_master, R.layout.messenger_header});
    }

    /** Takes the views in the order the mapper passes them. */
    public FragmentMessengerTabletBinding(Object bindingComponent, View root, MessengerHeaderBinding messengerHeaderBind, MessengerListBinding messengerListBind, ConstraintLayout messengerMainLayout, View detailView) {
        super(bindingComponent, root, messengerHeaderBind, messengerListBind, messengerMainLayout, detailView);
    }

}
