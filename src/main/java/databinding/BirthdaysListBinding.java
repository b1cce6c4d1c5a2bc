package databinding;

import F1.r_2;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import com.renmetix.androidcore.grid.PagedGridView;

/**
 * Binding of birthdays_master, the list part of the birthdays screen: its search view and the grid of profiles.
 * BirthdaysMasterBinding binds the layout.
 */
public abstract class BirthdaysListBinding extends r_2 {

    public final PagedGridView grid;
    public final SearchView searchView;
    /** Takes the views in the order the mapper passes them. */
    protected BirthdaysListBinding(Object bindingComponent, View root, PagedGridView grid, SearchView searchView) {
        super(0, root, bindingComponent);
        this.grid = grid;
        this.searchView = searchView;
    }
}
