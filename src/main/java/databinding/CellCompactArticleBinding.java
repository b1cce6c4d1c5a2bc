package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.grid.style.FlexArticleCellStyle;
import app.style.CellStyle;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView;

/**
 * Binding of cell_compact_article, an article in the compact look of a grid (ArticleDetailCell, a FlexArticleCellStyle):
 * its media, title and summary, byline and bottom bar as CellFlexArticleBinding sets them.
 */
public class CellCompactArticleBinding extends r_2 {

    public final ImageView cellCompactArticleImage;
    public final TextView cellCompactArticleTitle;
    public final TextView cellCompactArticleSummary;
    public final ArticleToolBarView cellCompactArticleByline;
    public final ArticleToolBarView cellCompactArticleToolbar;
    /** The cell shown (variable 1, as the styled lists set it). */
    public FlexArticleCellStyle item;
    /** The cell's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the cell or its style changed; bit 1: a like, comment or bookmark count changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_compact_article layout: its views are found by their binding tags. */
    public CellCompactArticleBinding(View root) {
        this(root, r_2.p(root, 6, null, null));
    }

    private CellCompactArticleBinding(View root, Object[] bindings) {
        super(4, root, null);
        this.cellCompactArticleImage = (ImageView) bindings[1];
        this.cellCompactArticleTitle = (TextView) bindings[2];
        this.cellCompactArticleSummary = (TextView) bindings[3];
        this.cellCompactArticleByline = (ArticleToolBarView) bindings[4];
        this.cellCompactArticleToolbar = (ArticleToolBarView) bindings[5];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_compact_article layout and binds it. */
    public static CellCompactArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_compact_article, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            this.item = (FlexArticleCellStyle) variable;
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
        if ((flags & 1L) == 0L) {
            if (flags != 0L) {
                CellFlexArticleBinding.bindCounts(cellCompactArticleToolbar, item);
            }
            return;
        }
        CellFlexArticleBinding.bindArticle(this, item, style, cellCompactArticleImage, cellCompactArticleTitle, cellCompactArticleSummary,
                cellCompactArticleByline, cellCompactArticleToolbar);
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

    /** The article's likes, its liked state, its comment count or its bookmark state changed (slots 0 to 3). */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }
}
