package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.grid.style.FlexReporterPostCellStyle;
import app.style.CellStyle;
import app.ui.ViewUtils;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView;

/**
 * Binding of cell_flex_reporterpost, a post of the app's reporter in a grid (FlexReporterPostCellStyle): the post as
 * CellFlexSocialpostBinding sets a social post (author's picture and name, date, text, media, bottom bar), with the
 * count of the gallery's further images over its media ("+3").
 */
public class CellFlexReporterpostBinding extends r_2 {

    public final CircularImageView cellFlexReporterpostAvatar;
    public final TextView cellFlexReporterpostAuthor;
    public final TextView cellFlexReporterpostDate;
    public final TextView cellFlexReporterpostContent;
    public final ImageView cellFlexReporterpostMedia;
    public final TextView cellFlexReporterpostMoreCount;
    public final ArticleToolBarView cellFlexReporterpostToolbar;
    /** The cell shown (variable 1, as the styled lists set it). */
    public FlexReporterPostCellStyle item;
    /** The cell's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the cell or its style changed; bit 1: a like, comment or bookmark count changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_flex_reporterpost layout: its views are found by their binding tags. */
    public CellFlexReporterpostBinding(View root) {
        this(root, r_2.p(root, 8, null, null));
    }

    private CellFlexReporterpostBinding(View root, Object[] bindings) {
        super(4, root, null);
        this.cellFlexReporterpostAvatar = (CircularImageView) bindings[1];
        this.cellFlexReporterpostAuthor = (TextView) bindings[2];
        this.cellFlexReporterpostDate = (TextView) bindings[3];
        this.cellFlexReporterpostContent = (TextView) bindings[4];
        this.cellFlexReporterpostMedia = (ImageView) bindings[5];
        this.cellFlexReporterpostMoreCount = (TextView) bindings[6];
        this.cellFlexReporterpostToolbar = (ArticleToolBarView) bindings[7];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_flex_reporterpost layout and binds it. */
    public static CellFlexReporterpostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_flex_reporterpost, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            this.item = (FlexReporterPostCellStyle) variable;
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
                CellFlexArticleBinding.bindCounts(cellFlexReporterpostToolbar, item);
            }
            return;
        }
        CellFlexSocialpostBinding.bindPost(this, item, style, cellFlexReporterpostAvatar, cellFlexReporterpostAuthor,
                cellFlexReporterpostDate, cellFlexReporterpostContent, cellFlexReporterpostMedia, cellFlexReporterpostToolbar);
        String more = item != null ? item.getMoreCountLabel() : null;
        ViewUtils.setVisible(cellFlexReporterpostMoreCount, more != null);
        cellFlexReporterpostMoreCount.setText(more);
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
