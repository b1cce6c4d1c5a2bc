package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.grid.style.ArticleCell;
import app.style.CellStyle;
import com.renmetix.androidcore.R;

/**
 * Binding of cell_bricks_item_normal, an article brick of the bricks layout (an ArticleCell, as ArticleBricksBinder binds
 * it): its media, title, date and source as CellSpotlightBoxArticleRowBinding sets an article row.
 */
public class CellBricksItemNormalBinding extends r_2 {

    public final ImageView cellBricksItemNormalImage;
    public final TextView cellBricksItemNormalTitle;
    public final TextView cellBricksItemNormalSubtitle;
    /** The cell shown (variable 1, as the styled lists set it). */
    public ArticleCell item;
    /** The cell's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the cell or its style changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_bricks_item_normal layout: its views are found by their binding tags. */
    public CellBricksItemNormalBinding(View root) {
        this(root, r_2.p(root, 4, null, null));
    }

    private CellBricksItemNormalBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.cellBricksItemNormalImage = (ImageView) bindings[1];
        this.cellBricksItemNormalTitle = (TextView) bindings[2];
        this.cellBricksItemNormalSubtitle = (TextView) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_bricks_item_normal layout and binds it. */
    public static CellBricksItemNormalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_bricks_item_normal, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            this.item = (ArticleCell) variable;
        } else if (variableId == 6) {
            this.style = (CellStyle) variable;
        } else {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        h(variableId);
        t();
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (flags == 0L) {
            return;
        }
        CellSpotlightBoxArticleRowBinding.bindArticleRow(getRoot(), item, style, cellBricksItemNormalImage, cellBricksItemNormalTitle, cellBricksItemNormalSubtitle);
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
