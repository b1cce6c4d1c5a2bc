package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.grid.style.ArticleCell;
import app.style.CellStyle;
import app.ui.ViewUtils;
import com.renmetix.androidcore.R;

/**
 * Binding of cell_spotlight_box_article_row, an article row of a spotlight box (ArticleCompactCell): its thumbnail, its
 * title and its date and source, in the look of the cell's style; a click opens the article, or does what the list's
 * click handler says.
 */
public class CellSpotlightBoxArticleRowBinding extends r_2 {

    public final ImageView cellSpotlightBoxArticleRowImage;
    public final TextView cellSpotlightBoxArticleRowTitle;
    public final TextView cellSpotlightBoxArticleRowSubtitle;
    /** The cell shown (variable 1, as the styled lists set it). */
    public ArticleCell item;
    /** The cell's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the cell or its style changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_spotlight_box_article_row layout: its views are found by their binding tags. */
    public CellSpotlightBoxArticleRowBinding(View root) {
        this(root, r_2.p(root, 4, null, null));
    }

    private CellSpotlightBoxArticleRowBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.cellSpotlightBoxArticleRowImage = (ImageView) bindings[1];
        this.cellSpotlightBoxArticleRowTitle = (TextView) bindings[2];
        this.cellSpotlightBoxArticleRowSubtitle = (TextView) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_spotlight_box_article_row layout and binds it. */
    public static CellSpotlightBoxArticleRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_spotlight_box_article_row, parent, attachToParent, null);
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
        bindArticleRow(getRoot(), item, style, cellSpotlightBoxArticleRowImage, cellSpotlightBoxArticleRowTitle, cellSpotlightBoxArticleRowSubtitle);
    }

    /**
     * Sets the views of an article row (a spotlight box's row, a brick of the bricks layout) from the cell and its
     * style: the root's background and click, the media as a thumbnail, the title in the style's title font (shown
     * when the style shows titles and there is one) and the date with the source below it in the body font.
     */
    public static void bindArticleRow(View root, ArticleCell item, CellStyle style, ImageView image, TextView title,
                                      TextView subtitle) {
        root.setBackgroundColor(style != null ? style.getBackgroundColor() : 0);
        ViewUtils.setOnClickListenerOrNull(root, item != null ? view -> CellFlexArticleBinding.openCell(item, item.context, view) : null);
        Object media = item != null ? item.getMediaItem() : null;
        ViewUtils.setVisible(image, media != null);
        ViewUtils.loadThumbnail(image, media, style != null ? style.getThumbnailStyle() : 0, null, false, null);
        String text = item != null ? item.getTitle() : null;
        ViewUtils.setVisible(title, text != null && !text.isEmpty() && (style == null || style.shouldShowTitle()));
        ViewUtils.applyTextAppearance(title, style != null ? style.getTitleStyle() : null);
        ViewUtils.setText(title, text, style != null && style.useTitleFormatting(), style != null && style.useTitleMarkup());
        String date = item != null ? item.getDateText() : null;
        String source = item != null ? item.getSourceText() : null;
        String line = date == null || date.isEmpty() ? source
                : source == null || source.isEmpty() ? date : date + " - " + source;
        ViewUtils.setVisible(subtitle, line != null && !line.isEmpty());
        ViewUtils.applyTextAppearance(subtitle, style != null ? style.getSubtitleStyle() : null);
        subtitle.setText(line);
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
