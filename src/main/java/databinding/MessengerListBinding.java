package databinding;

import F1.r_2;
import android.view.View;
import com.renmetix.androidcore.grid.PagedRowsView;

/**
 * Binding of messenger_master, the list part of the messenger: the rows of conversations.
 * MessengerMasterBinding binds the layout.
 */
public abstract class MessengerListBinding extends r_2 {

    public final PagedRowsView conversationsGrid;
    /** Takes the views in the order the mapper passes them. */
    protected MessengerListBinding(Object bindingComponent, View root, PagedRowsView conversationsGrid) {
        super(0, root, bindingComponent);
        this.conversationsGrid = conversationsGrid;
    }
}
