package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renmetix.androidcore.R;

/**
 * Binding of cell_spotlight_box_article_row.
 */
public class CellSpotlightBoxArticleRowBinding extends r_2 {

    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_spotlight_box_article_row layout: its root is taken from the view tree. */
    public CellSpotlightBoxArticleRowBinding(View root) {
        this(root, r_2.p(root, 1, null, null));
    }

    private CellSpotlightBoxArticleRowBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_spotlight_box_article_row layout and binds it. */
    public static CellSpotlightBoxArticleRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_spotlight_box_article_row, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The layout binds no expression: only the pending flags are cleared.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
