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
 * Binding of cell_card_article, an article shown as a card over its cover media (CarouselItem, a FlexArticleCellStyle):
 * its media, title and summary, byline and bottom bar as CellFlexArticleBinding sets them.
 */
public class CellCardArticleBinding extends r_2 {

    public final ImageView cellCardArticleImage;
    public final TextView cellCardArticleTitle;
    public final TextView cellCardArticleSummary;
    public final ArticleToolBarView cellCardArticleByline;
    public final ArticleToolBarView cellCardArticleToolbar;
    /** The cell shown (variable 1, as the styled lists set it). */
    public FlexArticleCellStyle item;
    /** The cell's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the cell or its style changed; bit 1: a like, comment or bookmark count changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_card_article layout: its views are found by their binding tags. */
    public CellCardArticleBinding(View root) {
        this(root, r_2.p(root, 6, null, null));
    }

    private CellCardArticleBinding(View root, Object[] bindings) {
        super(4, root, null);
        this.cellCardArticleImage = (ImageView) bindings[1];
        this.cellCardArticleTitle = (TextView) bindings[2];
        this.cellCardArticleSummary = (TextView) bindings[3];
        this.cellCardArticleByline = (ArticleToolBarView) bindings[4];
        this.cellCardArticleToolbar = (ArticleToolBarView) bindings[5];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_card_article layout and binds it. */
    public static CellCardArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_card_article, parent, attachToParent, null);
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
                CellFlexArticleBinding.bindCounts(cellCardArticleToolbar, item);
            }
            return;
        }
        CellFlexArticleBinding.bindArticle(this, item, style, cellCardArticleImage, cellCardArticleTitle, cellCardArticleSummary,
                cellCardArticleByline, cellCardArticleToolbar);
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
