package databinding;

import F1.r_2;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of agenda_master_view, the list part of the agenda screen, as the screens that include it see it.
 * AgendaMasterViewBinding binds the layout.
 */
public abstract class AgendaContentBinding extends r_2 {

    /** The pager of the agenda's pages: the agenda itself and, for a bookmark channel, the bookmarked events. */
    public final ViewPager2 agendaPager;
    /** The tabs of the pager's pages, shown when there is more than one. */
    public final TabLayout agendaTabs;

    /** Takes the views in the order the mapper passes them. */
    protected AgendaContentBinding(Object bindingComponent, View root, ViewPager2 agendaPager, TabLayout agendaTabs) {
        super(0, root, bindingComponent);
        this.agendaPager = agendaPager;
        this.agendaTabs = agendaTabs;
    }
}
