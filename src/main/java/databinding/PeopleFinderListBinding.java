package databinding;

import F1.r_2;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import com.renmetix.androidcore.grid.PagedRowsView;

/**
 * Binding of people_finder_master, the list part of the people finder: its search view and the rows of profiles.
 * PeopleFinderMasterBinding binds the layout.
 */
public abstract class PeopleFinderListBinding extends r_2 {

    public final PagedRowsView profilesRows;
    public final SearchView searchView;
    /** Takes the views in the order the mapper passes them. */
    protected PeopleFinderListBinding(Object bindingComponent, View root, PagedRowsView profilesRows, SearchView searchView) {
        super(0, root, bindingComponent);
        this.profilesRows = profilesRows;
        this.searchView = searchView;
    }
}
