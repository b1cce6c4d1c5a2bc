/*
 * A no-argument factory whose kind chooses which value it computes for an ArticleCell; ArticleCell
 * wraps one instance per kind and reads each through getValue.
 */
package app.grid.style;

import app.core.DispatchLambda;

import app.article.media.MediaItem;

import app.core2.ScreenDependencies;
import app.remoteconfig.DateFormats;

import app.request.Z_2;
import app.request.k0_2;

public final class ArticleLazyFactory extends nb.l_2
        implements mb.a_2 {
    public final int kind;
    public final ArticleCell owner;

    public ArticleLazyFactory(final ArticleCell articleCell, final int n) {
        super(0);
        this.kind = n;
        this.owner = articleCell;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ArticleCell articleCell = this.owner;
        switch (i) {
            case 0:
                final String authorName = articleCell.getArticle().getAuthorName();
                // Gives null for an article without an author name, and does the same for a
                // missing title in the default case.
                return authorName != null ? Cc.l_2.P0(authorName).toString() : null;
            case 1:
                // A cdate strictly before now goes to DateFormats.format, and a cdate equal to now
                // or later goes to the style's formatDate. For example, an article dated one hour
                // ago takes the DateFormats path.
                return articleCell.getArticle().getCdate().getTime() < System.currentTimeMillis()
                        ? DateFormats.format(articleCell.getArticle().getCdate())
                        : articleCell.getStyle().formatDate(articleCell.getArticle().getCdate());
            case 2:
                // Maps the engine's appState.current value through DispatchLambda kind 19 for this
                // cell.
                return k0_2.m(
                        (Z_2) ((ScreenDependencies) articleCell.context.getEngine().dependencyHolder.value)
                                .appState
                                .current,
                        new DispatchLambda(articleCell, 19));
            case 3:
                final MediaItem mediaItemC = articleCell.getMediaItem();
                // Gives null when the article has no media item for a cell.
                return mediaItemC != null ? mediaItemC.getPreview() : null;
            case 4:
                // The source's title is localized for the language of the cell's context.
                return articleCell
                        .context
                        .entry.getSource()
                        .localizedTitle(
                                articleCell.context.getLanguage());
            default:
                String title = articleCell.getArticle().getTitle();
                return title != null ? Cc.l_2.P0(title).toString() : null;
        }
    }
}
