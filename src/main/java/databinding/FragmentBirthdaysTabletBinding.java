package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.renmetix.androidcore.R;

/**
 * Binding of the sw600dp fragment_birthdays: the birthdays list beside the detail pane.
 */
public class FragmentBirthdaysTabletBinding extends FragmentBirthdaysBinding {
    /** The included layouts, by the index of the view that holds them. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"birthdays_master"}, new int[] {2}, new int[] {R.layout.birthdays_master});
        sViewsWithIds.put(R.id.contactFragmentContainerView, 1);
    }

    /** Takes the views in the order the mapper passes them. */
    public FragmentBirthdaysTabletBinding(Object bindingComponent, View root, BirthdaysListBinding birthdaysList, View detailView) {
        super(bindingComponent, root, birthdaysList, detailView);
    }
}
