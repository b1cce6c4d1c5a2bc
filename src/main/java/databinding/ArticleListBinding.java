package databinding;

import F1.r_2;
import android.view.View;
import com.renmetix.androidcore.grid.PagedGridView;

/**
 * Binding of fragment_magazine, the grid of a list of articles, as the screens that include it see it.
 * FragmentMagazineBinding binds the layout.
 */
public abstract class ArticleListBinding extends r_2 {

    public final PagedGridView articleGrid;
    /** Takes the views in the order the mapper passes them. */
    protected ArticleListBinding(Object bindingComponent, View root, PagedGridView articleGrid) {
        super(0, root, bindingComponent);
        this.articleGrid = articleGrid;
    }
}
