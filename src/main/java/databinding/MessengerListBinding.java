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
    /** The conversation list page whose conversations the rows show. */
    protected app.coroutines.ConversationListPage mViewModel;

    /** Takes the views in the order the mapper passes them; one observed field: the page's conversations. */
    protected MessengerListBinding(Object bindingComponent, View root, PagedRowsView conversationsGrid) {
        super(1, root, bindingComponent);
        this.conversationsGrid = conversationsGrid;
    }

    public app.coroutines.ConversationListPage getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable (FragmentMessengerBinding hands its own on). */
    public abstract void setViewModel(app.coroutines.ConversationListPage viewModel);
}
