/*
 * Creates paging data sources of CommentWithProfile keyed by Integer for the queries
 * CommentDaoImpl binds, passing each one the DAO's database, the bound statement and the Profile
 * and comment table names.
 */
package app.channelsource.sync;

public final class CommentDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, app.content.CommentWithProfile> {

    public final int queryType;
    public final CommentDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public CommentDataSourceFactory(CommentDaoImpl commentDaoImpl, androidx.room.RoomSQLiteQuery databaseCache, int queryType) {
        this.queryType = queryType;
        this.dao = commentDaoImpl;
        this.statement = databaseCache;
    }

    @Override
    public final androidx.paging.DataSource create() {
        // queryType 0 (top-level comments) passes 3, and any other value (a comment with replies)
        // passes 4.
        switch (this.queryType) {
            case 0:
                return new CommentPagingSource(this, (androidx.room.RoomDatabase) this.dao.database, this.statement, new String[]{"Profile", "comment"}, 3);
            default:
                return new CommentPagingSource(this, (androidx.room.RoomDatabase) this.dao.database, this.statement, new String[]{"Profile", "comment"}, 4);
        }

    }
}
