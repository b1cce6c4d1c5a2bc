package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.renmetix.androidcore.R;

/**
 * Binding of the sw600dp fragment_agenda: the agenda list beside the detail pane.
 */
public class FragmentAgendaTabletBinding extends FragmentAgendaBinding {
    /** The included layouts, by the index of the view that holds them. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"agenda_master_view"}, new int[] {2}, new int[] {R.layout.agenda_master_view});
        sViewsWithIds.put(R.id.detail_view, 1);
    }

    /** Takes the views in the order the mapper passes them. */
    public FragmentAgendaTabletBinding(Object bindingComponent, View root, AgendaContentBinding agendaContent, View detailView) {
        super(bindingComponent, root, agendaContent, detailView);
    }
}
