package app.channelsource.sync;

/**
 * Builds paging sources over the Profile and comment tables from one shared statement.
 */
public final class CommentDataSourceFactory extends paging.PageSourceFactory {

    public final int queryType;
    public final CommentDaoImpl dao;
    public final storage.DatabaseCache statement;

    public CommentDataSourceFactory(CommentDaoImpl commentDaoImpl, storage.DatabaseCache databaseCache, int queryType) {
        this.queryType = queryType;
        this.dao = commentDaoImpl;
        this.statement = databaseCache;
    }

    @Override
    public final pages.PageSource create() {
        // queryType 0 creates a source of type 3, and every other value creates type 4.
        switch (this.queryType) {
            case 0:
                return new CommentPagingSource(this, (androidx.room.RoomDatabase) this.dao.database, this.statement, new String[]{"Profile", "comment"}, 3);
            default:
                return new CommentPagingSource(this, (androidx.room.RoomDatabase) this.dao.database, this.statement, new String[]{"Profile", "comment"}, 4);
        }

    }
}
