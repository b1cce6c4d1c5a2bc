/*
 * Abstract list cell for an article item. It keeps the ArticleItem and wraps six values in
 * ArticleLazyFactory instances, each chosen by a kind number; the getters read these through
 * getValue and cast them. getSummary combines the article's intro and description according to the
 * FORCE_INTRO_IF_EXISTS style flag. The diffing methods compare article ids for identity, then
 * magazine content plus source for contents.
 */
package app.grid.style;

import app.article.media.MediaItem;
import app.channel2.ArticleItem;
import app.channel2.ServiceContext;
import app.docs.HtmlTextUtils;
import app.style.ColorKey;
import app.swipe.CellItem;

import com.renmetix.androidcore.engine.database.entity.Article;

import java.util.Map;

public abstract class ArticleCell extends CellItem {
    public final ArticleItem context;
    public final Za.l_2 likedState;
    public final Za.l_2 titleText;
    public final Za.l_2 authorText;
    public final Za.l_2 mediaItemHolder;
    public final Za.l_2 dateText;
    public final Za.l_2 sourceText;

    public ArticleCell(ArticleItem context, Map map, kotlin.jvm.functions.Function2 callback) {
        super(context, map, callback);
        ArticleCell articleCell;
        this.context = context;
        articleCell = this;
        // Kind numbers match the ArticleLazyFactory switch: 2 liked state, 5 title, 0 author, 3
        // media preview, 1 date text, 4 source title.
        this.likedState = ud.l_2.C(new ArticleLazyFactory(articleCell, 2));
        this.titleText = ud.l_2.C(new ArticleLazyFactory(articleCell, 5));
        this.authorText = ud.l_2.C(new ArticleLazyFactory(articleCell, 0));
        this.mediaItemHolder = ud.l_2.C(new ArticleLazyFactory(articleCell, 3));
        this.dateText = ud.l_2.C(new ArticleLazyFactory(articleCell, 1));
        this.sourceText = ud.l_2.C(new ArticleLazyFactory(articleCell, 4));
    }

    public final MediaItem getMediaItem() {
        return this.getArticle().getMediaItemForCell();
    }

    @Override
    public final ServiceContext getContext() {
        return this.context;
    }

    @Override
    public final String getTitle() {
        return (String) this.titleText.getValue();
    }

    public String getAuthorText() {
        return (String) this.authorText.getValue();
    }

    @Override
    public String getDateText() {
        return (String) this.dateText.getValue();
    }

    public final String getSourceText() {
        return (String) this.sourceText.getValue();
    }

    @Override
    public final String getSourceTitle() {
        return getSourceText();
    }

    /**
     * The intro is processed only when present. The description is read only when the force flag
     * is null or false, or the intro ended up null or failed the Cc.u_2.a0 check. The description
     * is passed through Cc.l_2.O0 with 500 before processing.
     */
    @Override
    public String getSummary() {
        String introClean;
        String descrClean = null;
        String introText = this.getArticle().getIntro();
        if (introText != null) {
            introText = Cc.l_2.P0(introText).toString();
            if (introText != null) {
                introClean = Cc.u_2.d0(introText, '\n', ' ');

            } else {
                introClean = null;
            }
        } else {
            introClean = null;
        }
        Boolean force = this.getStyle().getBoolean(ColorKey.FORCE_INTRO_IF_EXISTS);
        // When the force flag is true and a usable intro exists, descrClean stays null, so the
        // summary is built from the intro alone.
        if (force == null || !force.booleanValue() || introClean == null || Cc.u_2.a0(introClean)) {
            String introText2 = this.getArticle().getDescr();
            if (introText2 != null) {
                descrClean = Cc.l_2.P0(Cc.l_2.O0(500, introText2)).toString();
                if (descrClean != null) {
                    descrClean = Cc.u_2.d0(descrClean, '\n', ' ');
                }
            }
        }
        // Both pieces go to ab.o_2.J0 with a single space as separator argument, and the result
        // passes through HtmlTextUtils.nullIfEmpty.
        return HtmlTextUtils.nullIfEmpty(ab.o_2.J0(ab.m_2.i0(new String[]{introClean, descrClean}), " ", null, null, null, 62));
    }

    public final Article getArticle() {
        return this.context.entry.getArticle();
    }

    @Override
    public boolean areItemsTheSame(CellItem other) {
        if (!(other instanceof ArticleCell)) {
            return false;
        }
        // A cell of any other type is never the same item; two article cells match when their
        // article ids are equal.
        return this.getArticle().getId() == ((ArticleCell) other).getArticle().getId();
    }

    @Override
    public boolean areContentsTheSame(CellItem other) {
        // Contents match only when the articles' magazine content is equal and their entries'
        // sources compare equal through nb.j.b.
        return (other instanceof ArticleCell && this.getArticle()
                .articleMagazineContentIsEqual(((ArticleCell) other).getArticle())) && nb.j.b(this.context.entry.getSource(), ((ArticleCell) other).context.entry.getSource());
    }
}
