package database;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import app.channelsource.sync.ArticleStore;
import app.content.ArticleWithAuthors;

import java.util.List;

/**
 * The paged source of an article query that the caller built (a search of a channel's articles): each page is read
 * from the article table with the rows' tags, source and author, and the source is invalidated when one of those
 * tables changes. kind is the row shape of the query: 1, the only one the app builds, is whole article rows.
 */
public final class ArticleSourceFactory extends s2.i_2<Integer, ArticleWithAuthors> {
    public final ArticleStore store;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ArticleSourceFactory(ArticleStore store, RoomSQLiteQuery query, int kind) {
        this.store = store;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public DataSource<Integer, ArticleWithAuthors> create() {
        final ArticleStore articles = this.store;
        return new LimitOffsetDataSource<ArticleWithAuthors>(articles.database, this.query, false, "Profile", "Tag", "Source", "article") {
            @Override
            protected List<ArticleWithAuthors> convertRows(Cursor cursor) {
                return articles.rowsWithAuthors(cursor);
            }
        };
    }
}
