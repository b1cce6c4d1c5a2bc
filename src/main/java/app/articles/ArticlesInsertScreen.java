/*
 * An insert item for an article bar in a channel. Constructing it launches a job that loads the
 * insert's articles. getArticleList turns the loaded rows into article items styled by the
 * ArticleBarStyle, which createStyle makes from the channel and the style map. The item keeps the
 * channel as its context and returns a fixed layout id.
 */
package app.articles;

import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.insert.Insert;
import app.insert.InsertItem;
import app.request.LifecycleScopes;
import app.request.Request;
import kotlin.jvm.internal.Intrinsics;
import app.style.CellStyle;

import java.util.Map;

public final class ArticlesInsertScreen extends InsertItem {
    public final ChannelContent context;
    public final Request insertJob;
    public final int layoutResId;

    public ArticlesInsertScreen(Insert insert, ChannelContent channelContent, Map map) {
        super(insert, channelContent, map);
        Intrinsics.checkNotNullParameter(insert, "insert");
        this.context = channelContent;
        // The job receives this item and the insert, and its handle is kept in insertJob. The
        // channel is stored before this line, so it is already set when the job is handed this
        // item.
        this.insertJob = LifecycleScopes.launchIn(null, new LoadArticlesJob(this, insert, null), 3);
        this.layoutResId = 2131427573;
    }

    /** The bar's cells: each loaded article (a row with its authors) as an article cell of the bar's style; none for no list. */
    public final java.util.List getArticleList(ArticleBarStyle style, java.util.List articles) {
        java.util.ArrayList cells = new java.util.ArrayList();
        if (articles != null) {
            for (Object article : articles) {
                cells.add(app.channel2.ArticleItem.create(
                        util.Mappers.toArticleItem((app.content.ArticleWithAuthors) article, this.context), style));
            }
        }
        return cells;
    }

    @Override
    public final CellStyle createStyle() {
        return new ArticleBarStyle(this.context, getStyleMap());
    }

    @Override
    public final ServiceContext getContext() {
        return this.context;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }
}
