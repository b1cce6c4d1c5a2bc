package databinding;

import F1.r_2;
import android.view.View;

/**
 * Binding of agenda_master_view, the list part of the agenda screen, as the screens that include it see it.
 * AgendaMasterViewBinding binds the layout.
 */
public abstract class AgendaContentBinding extends r_2 {

    /** Takes the views in the order the mapper passes them. */
    protected AgendaContentBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
