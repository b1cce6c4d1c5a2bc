package mapping;

import app.articles2.BookmarksViewModel;
import app.content.ArticleWithAuthors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.Mappers;

/**
 * The mapping of a paged list's rows to the items its screen shows, picked by kind; target is the screen's view
 * model. Kind 21: an article row of the bookmarks screen's search to its article item in the screen's channel.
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
                return Mappers.toArticleItem((ArticleWithAuthors) row, ((BookmarksViewModel) this.target).channelContext);
            default:
                throw new IllegalArgumentException("MappingLambda has no case " + this.kind);
        }
    }
}
