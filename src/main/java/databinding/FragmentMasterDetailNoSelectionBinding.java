package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ui.sections.ArticlesEmptySection;
import com.renmetix.androidcore.R;

/**
 * Binding of fragment_master_detail_no_selection, the master/detail screen's detail pane while no article is picked:
 * it shows the title and message of its section (an ArticlesEmptySection, the "empty detail view" texts).
 */
public class FragmentMasterDetailNoSelectionBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_title, 1);
        sViewsWithIds.put(R.id.empty_message, 2);
    }

    public final TextView emptyTitle;
    public final TextView emptyMessage;
    /** The section whose texts the pane shows; null until set. */
    public ArticlesEmptySection mSection;

    /** Bit 0: the section changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated fragment_master_detail_no_selection layout: its root and views are taken from the view tree. */
    public FragmentMasterDetailNoSelectionBinding(View root) {
        this(root, r_2.p(root, 3, null, sViewsWithIds));
    }

    private FragmentMasterDetailNoSelectionBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.emptyTitle = (TextView) bindings[1];
        this.emptyMessage = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_master_detail_no_selection layout and binds it. */
    public static FragmentMasterDetailNoSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_master_detail_no_selection, parent, attachToParent, null);
    }

    /** Sets the section whose texts the pane shows. */
    public void set(ArticlesEmptySection section) {
        this.mSection = section;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ArticlesEmptySection section = mSection;
        if ((flags & 3L) != 0) {
            Object title = section != null ? section.titleValue.getValue() : null;
            Object message = section != null ? section.messageValue.getValue() : null;
            emptyTitle.setText(title != null ? title.toString() : null);
            emptyMessage.setText(message != null ? message.toString() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
