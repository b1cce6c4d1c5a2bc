package mapping;

import app.articles2.BookmarksViewModel;
import app.channel2.ArticleItem;
import app.content.ArticleWithAuthors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.Mappers;

/**
 * The mapping of a paged list's rows to the items its screen shows, picked by kind; target is the screen's view
 * model. Kind 21: an article row of the bookmarks screen's search to the row cell of its article item in the screen's
 * channel.
 */
public final class MappingLambda extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public MappingLambda(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row) {
        switch (this.kind) {
            case 21:
                BookmarksViewModel viewModel = (BookmarksViewModel) this.target;
                // The row's cell in the screen's style (a BaseBlankSection: an article row), as the grid shows it and
                // the swipe that removes a bookmark reads it back.
                return ArticleItem.create(Mappers.toArticleItem((ArticleWithAuthors) row, viewModel.channelContext), viewModel.themeColors);
            default:
                throw new IllegalArgumentException("MappingLambda has no case " + this.kind);
        }
    }
}
