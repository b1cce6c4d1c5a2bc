package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.renmetix.androidcore.R;

/**
 * Binding of the sw600dp fragment_people_finder: the people finder list beside the detail pane.
 */
public class FragmentPeopleFinderTabletBinding extends FragmentPeopleFinderBinding {
    /** The included layouts, by the index of the view that holds them. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"people_finder_master"}, new int[] {2}, new int[] {R.layout.people_finder_master});
        sViewsWithIds.put(R.id.contactFragmentContainerView, 1);
    }

    /** Takes the views in the order the mapper passes them. */
    public FragmentPeopleFinderTabletBinding(Object bindingComponent, View root, PeopleFinderListBinding obvaVexList, View detailView) {
        super(bindingComponent, root, obvaVexList, detailView);
    }
}
