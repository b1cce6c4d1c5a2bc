package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.article.media.MediaItem;
import app.channel2.ArticleItem;
import app.grid.style.FlexArticleCellStyle;
import app.style.CellStyle;
import app.torrinor.BottomBarItem;
import app.ui.ViewUtils;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView;
import java.util.List;

/**
 * Binding of cell_flex_article, an article in a grid (FlexArticleCellStyle): its media, title and summary, the byline
 * (its left and right items: source, date, author...) and the bottom bar (comments, like, share, bookmark...), in the
 * look of the cell's style; a click opens the article, or does what the list's click handler says.
 */
public class CellFlexArticleBinding extends r_2 {

    public final ImageView cellFlexArticleImage;
    public final TextView cellFlexArticleTitle;
    public final TextView cellFlexArticleSummary;
    public final ArticleToolBarView cellFlexArticleByline;
    public final ArticleToolBarView cellFlexArticleToolbar;
    /** The cell shown (variable 1, as the styled lists set it). */
    public FlexArticleCellStyle item;
    /** The cell's style (variable 6). */
    public CellStyle style;
    /** Bit 0: the cell or its style changed; bit 1: a like, comment or bookmark count changed; all bits: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated cell_flex_article layout: its views are found by their binding tags. */
    public CellFlexArticleBinding(View root) {
        this(root, r_2.p(root, 6, null, null));
    }

    private CellFlexArticleBinding(View root, Object[] bindings) {
        super(4, root, null);
        this.cellFlexArticleImage = (ImageView) bindings[1];
        this.cellFlexArticleTitle = (TextView) bindings[2];
        this.cellFlexArticleSummary = (TextView) bindings[3];
        this.cellFlexArticleByline = (ArticleToolBarView) bindings[4];
        this.cellFlexArticleToolbar = (ArticleToolBarView) bindings[5];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the cell_flex_article layout and binds it. */
    public static CellFlexArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.cell_flex_article, parent, attachToParent, null);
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
                CellFlexArticleBinding.bindCounts(cellFlexArticleToolbar, item);
            }
            return;
        }
        bindArticle(this, item, style, cellFlexArticleImage, cellFlexArticleTitle, cellFlexArticleSummary,
                cellFlexArticleByline, cellFlexArticleToolbar);
    }

    /**
     * Sets the views of an article cell of the flex kind (the flex, compact and card layouts) from the cell and its
     * style: the root's background and click, the media, the title and summary in the style's fonts (shown when they
     * have a text), the byline's items and the bottom bar with the article's like, comment and bookmark state, whose
     * live values the binding observes in its slots 0 to 3. A layout without one of the views passes null for it.
     */
    public static void bindArticle(r_2 binding, FlexArticleCellStyle item, CellStyle style, ImageView image, TextView title,
                                   TextView summary, ArticleToolBarView byline, ArticleToolBarView toolbar) {
        View root = binding.getRoot();
        root.setBackgroundColor(style != null ? style.getBackgroundColor() : 0);
        ViewUtils.setOnClickListenerOrNull(root, item != null ? view -> openCell(item, item.context, view) : null);
        if (image != null) {
            MediaItem media = item != null ? item.getMediaItem() : null;
            ViewUtils.setVisible(image, media != null);
            ViewUtils.loadThumbnail(image, media, style != null ? style.getThumbnailStyle() : 0, null, false, null);
        }
        if (title != null) {
            String text = item != null ? item.getTitle() : null;
            ViewUtils.setVisible(title, text != null && !text.isEmpty() && (style == null || style.shouldShowTitle()));
            ViewUtils.applyTextAppearance(title, style != null ? style.getTitleStyle() : null);
            ViewUtils.setText(title, text, style != null && style.useTitleFormatting(), style != null && style.useTitleMarkup());
        }
        if (summary != null) {
            String text = item != null ? item.getSummary() : null;
            ViewUtils.setVisible(summary, text != null && !text.isEmpty());
            ViewUtils.applyTextAppearance(summary, style != null ? style.getBodyStyle() : null);
            ViewUtils.setText(summary, text, style != null && style.useBodyFormatting(), style != null && style.useBodyMarkup());
        }
        if (byline != null) {
            List<BottomBarItem> left = item != null ? item.getLeftItems() : java.util.Collections.emptyList();
            List<BottomBarItem> right = item != null ? item.getRightItems() : java.util.Collections.emptyList();
            byline.setArticleContext(item != null ? item.context : null);
            byline.setStyle(item != null ? item.getFlexStyle() : null);
            byline.setBarItems(new kotlin.Pair<>(left, right));
            ViewUtils.setVisible(byline, !left.isEmpty() || !right.isEmpty());
        }
        boolean shown = toolbar != null && item != null && item.hasBottomBarItems();
        ArticleItem article = shown ? item.context : null;
        binding.updateRegistration(0, shown ? article.getLikeCountChannel() : null);
        binding.updateRegistration(1, shown ? article.getLikedChannel() : null);
        binding.updateRegistration(2, shown ? article.getCommentCountChannel() : null);
        binding.updateRegistration(3, shown ? article.getOverlayState().getSettings() : null);
        if (toolbar != null) {
            ViewUtils.setVisible(toolbar, shown);
            if (shown) {
                toolbar.setArticleContext(article);
                toolbar.setStyle(item.getFlexStyle());
                toolbar.setBarItems(item.getBottomBarItems());
                bindCounts(toolbar, item);
            }
        }
    }

    /**
     * Sets the bottom bar's counts and states from the article: its likes (the live count, else the stored one), the
     * user's like, its comments (likewise) and the user's bookmark. A cell without a bar passes a null toolbar.
     */
    public static void bindCounts(ArticleToolBarView toolbar, FlexArticleCellStyle item) {
        if (toolbar == null || item == null) {
            return;
        }
        ArticleItem article = item.context;
        Integer likes = article.getLikeCountChannel().getValue();
        if (likes == null) {
            likes = item.getArticle().getNumberOfLikes();
        }
        toolbar.setNumberOfLikes(likes != null ? likes : 0);
        toolbar.setLiked(Boolean.TRUE.equals(article.getLikedChannel().getValue()));
        Integer comments = article.getCommentCountChannel().getValue();
        if (comments == null) {
            comments = item.getArticle().getNumberOfComments();
        }
        toolbar.setNumberOfComments(comments != null ? comments : 0);
        toolbar.setBookmarked(Boolean.TRUE.equals(article.getOverlayState().getSettings().getValue()));
    }

    /**
     * A click on an article cell: the list's click handler when it gave one (CellItem.onClick), else the cell's own
     * action, opening the article through its context's navigator (as AgendaItem.onClick opens its event).
     */
    static void openCell(app.swipe.CellItem item, ArticleItem article, View view) {
        if (item.clickHandler != null) {
            item.onClick(view);
        } else {
            article.navigator().open(view, article);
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
