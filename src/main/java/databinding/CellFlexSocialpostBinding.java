package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.grid.style.FlexSocialPostCellStyle;
import app.style.CellStyle;
import app.ui.ViewUtils;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView;

/**
 * Binding of cell_flex_socialpost, a social post in a grid (FlexSocialPostCellStyle): the author's picture
 * (cellFlexSocialpostAvatar) and name (cellFlexSocialpostTitle), the date (cellFlexSocialpostLayout), the post's text
 * (cellFlexSocialpostContent), its media (cellFlexSocialpostToolbar) and the bottom bar (cellFlexSocialpostDate, the
 * toolbar view), in the look of the cell's style; a click opens the post, or does what the list's click handler says.
 * The views the mapper names cellFlexSocialpostLayoutHidder, ReactionIcon and Divider carry no value of the post.
 */
public class CellFlexSocialpostBinding extends r_2 {
    /** The views that the binding finds by id, with their index (its views carry binding_N tags instead). */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView cellFlexSocialpostTitle;
    public final TextView cellFlexSocialpostContent;
    public final CircularImageView cellFlexSocialpostAvatar;
    public final TextView cellFlexSocialpostLayout;
    public final ArticleToolBarView cellFlexSocialpostDate;
    public final ImageView cellFlexSocialpostToolbar;
    public final CircularImageView cellFlexSocialpostLayoutHidder;
    public final View cellFlexSocialpostReactionIcon;
    public final LinearLayout cellFlexSocialpostIndicator;
    public final ImageView cellFlexSocialpostDivider;
    /** The cell shown (variable 1, as the styled lists set it). */
    public FlexSocialPostCellStyle item;
    /** The cell's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the cell or its style changed; bit 1: a like, comment or bookmark count changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public CellFlexSocialpostBinding(Object bindingComponent, View root, TextView cellFlexSocialpostTitle, TextView cellFlexSocialpostContent, CircularImageView cellFlexSocialpostAvatar, TextView cellFlexSocialpostLayout, ArticleToolBarView cellFlexSocialpostDate, ImageView cellFlexSocialpostToolbar, CircularImageView cellFlexSocialpostLayoutHidder, View cellFlexSocialpostReactionIcon, LinearLayout cellFlexSocialpostIndicator, ImageView cellFlexSocialpostDivider) {
        super(4, root, bindingComponent);
        this.cellFlexSocialpostTitle = cellFlexSocialpostTitle;
        this.cellFlexSocialpostContent = cellFlexSocialpostContent;
        this.cellFlexSocialpostAvatar = cellFlexSocialpostAvatar;
        this.cellFlexSocialpostLayout = cellFlexSocialpostLayout;
        this.cellFlexSocialpostDate = cellFlexSocialpostDate;
        this.cellFlexSocialpostToolbar = cellFlexSocialpostToolbar;
        this.cellFlexSocialpostLayoutHidder = cellFlexSocialpostLayoutHidder;
        this.cellFlexSocialpostReactionIcon = cellFlexSocialpostReactionIcon;
        this.cellFlexSocialpostIndicator = cellFlexSocialpostIndicator;
        this.cellFlexSocialpostDivider = cellFlexSocialpostDivider;
    }

    /** Inflates the cell_flex_socialpost layout and binds it. */
    public static CellFlexSocialpostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_flex_socialpost, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            this.item = (FlexSocialPostCellStyle) variable;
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
                CellFlexArticleBinding.bindCounts(cellFlexSocialpostDate, item);
            }
            return;
        }
        bindPost(this, item, style, cellFlexSocialpostAvatar, cellFlexSocialpostTitle, cellFlexSocialpostLayout,
                cellFlexSocialpostContent, cellFlexSocialpostToolbar, cellFlexSocialpostDate);
    }

    /**
     * Sets the views of a post (the social and reporter posts) from the cell and its style: the root's background
     * and click, the author's picture (the social style's avatar fallback until it loads, or when there is none) and
     * name, the date, the post's text (its summary, else its title), its media, and the bottom bar as an article
     * cell's (CellFlexArticleBinding.bindArticle).
     */
    public static void bindPost(r_2 binding, FlexSocialPostCellStyle item, CellStyle style, ImageView avatar, TextView author,
                                TextView date, TextView content, ImageView media, ArticleToolBarView toolbar) {
        CellFlexArticleBinding.bindArticle(binding, item, style, media, null, null, null, toolbar);
        ViewUtils.loadImageUrl(avatar, item != null ? item.getShareUrl() : null,
                item != null ? item.getSocialStyle().getAvatarFallback() : null, null, null, null, true, false);
        String name = item != null ? item.getAuthorText() : null;
        ViewUtils.applyTextAppearance(author, style != null ? style.getTitleStyle() : null);
        author.setText(name);
        String when = item != null ? item.getDateText() : null;
        ViewUtils.setVisible(date, when != null && !when.isEmpty());
        ViewUtils.applyTextAppearance(date, style != null ? style.getSubtitleStyle() : null);
        date.setText(when);
        String text = item != null ? item.getSummary() : null;
        if (text == null || text.isEmpty()) {
            text = item != null ? item.getTitle() : null;
        }
        ViewUtils.setVisible(content, text != null && !text.isEmpty());
        ViewUtils.applyTextAppearance(content, style != null ? style.getBodyStyle() : null);
        ViewUtils.setText(content, text, style != null && style.useBodyFormatting(), style != null && style.useBodyMarkup());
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
