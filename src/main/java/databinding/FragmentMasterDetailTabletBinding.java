package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.renmetix.androidcore.R;

/**
 * Binding of the sw600dp fragment_master_detail: the list of articles beside the pane of the selected article.
 */
public class FragmentMasterDetailTabletBinding extends FragmentMasterDetailBinding {
    /** The included layouts, by the index of the view that holds them. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"fragment_magazine"}, new int[] {2}, new int[] {R.layout.fragment_magazine});
        sViewsWithIds.put(R.id.magazineFragment, 1);
    }

    /** Takes the views in the order the mapper passes them. */
    public FragmentMasterDetailTabletBinding(Object bindingComponent, View root, ArticleListBinding articleList, View detailView) {
        super(bindingComponent, root, articleList, detailView);
    }
}
