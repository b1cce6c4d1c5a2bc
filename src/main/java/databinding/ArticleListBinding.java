package databinding;

import F1.r_2;
import android.view.View;
import app.magazine.SearchDestination;
import com.renmetix.androidcore.grid.PagedGridView;

/**
 * Binding of fragment_magazine, the grid of a list of articles, as the screens that include it see it.
 * FragmentMagazineBinding binds the layout.
 */
public abstract class ArticleListBinding extends r_2 {

    public final PagedGridView articleGrid;
    /** The viewModel variable: the magazine (or article list) whose paged cells the grid shows. */
    protected SearchDestination mViewModel;

    /** Takes the views in the order the mapper passes them; the one observed field is the view model's cells. */
    protected ArticleListBinding(Object bindingComponent, View root, PagedGridView articleGrid) {
        super(1, root, bindingComponent);
        this.articleGrid = articleGrid;
    }

    public SearchDestination getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable: the grid shows its paged cells (contentLiveData) from the next rebind. */
    public abstract void setViewModel(SearchDestination viewModel);
}
