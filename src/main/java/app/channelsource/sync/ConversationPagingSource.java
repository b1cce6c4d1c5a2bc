package app.channelsource.sync;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.renmetix.androidcore.engine.database.entity.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged source of a conversation query that the caller built (the messenger's list of active or archived
 * conversations): each page is read from the conversation table as Conversation rows (MediaLoader.conversation),
 * and the source is invalidated when the table changes. kind tells the list it serves: 0 the active conversations,
 * 1 the archived ones; the rows are read the same way for both.
 */
public final class ConversationPagingSource extends s2.i_2<Integer, Conversation> {
    public final MediaLoader dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ConversationPagingSource(MediaLoader dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public DataSource<Integer, Conversation> create() {
        final MediaLoader conversations = this.dao;
        return new LimitOffsetDataSource<Conversation>((RoomDatabase) conversations.database, this.query, false, "conversation") {
            @Override
            protected List<Conversation> convertRows(Cursor cursor) {
                ArrayList<Conversation> rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    rows.add(conversations.conversation(cursor));
                }
                return rows;
            }
        };
    }
}
