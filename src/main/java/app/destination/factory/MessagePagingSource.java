package app.destination.factory;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import I.A0_2;
import I4.r_2;

import app.channelsource.sync.ArticleSyncer;
import app.content.MessageWithSender;

import java.util.List;

import s2.j;
import s2.x_2;
import s2.z_2;

/**
 * The message DAO's paged query of one conversation's messages (ChatStateMapper kind 2, the query it binds): a
 * DataSource.Factory whose sources page the query by limit and offset, read each row as a message with its sender's
 * stored profile (ArticleSyncer.withSenders), and are invalidated when the message or profile table changes. Each
 * source is a PositionalDataSource seen as s2.z_2, as DataSourceFactoryWrapper wraps it.
 */
public final class MessagePagingSource extends s2.i_2<Integer, MessageWithSender> {
    public final ArticleSyncer dao;
    public final RoomSQLiteQuery query;

    public MessagePagingSource(ArticleSyncer dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DataSource<Integer, MessageWithSender> create() {
        final ArticleSyncer messages = this.dao;
        LimitOffsetDataSource<MessageWithSender> rows = new LimitOffsetDataSource<MessageWithSender>(
                (RoomDatabase) (Object) messages.database, this.query, false, "message", "Profile") {
            @Override
            protected List<MessageWithSender> convertRows(Cursor cursor) {
                return messages.withSenders(messages.readRows(cursor));
            }
        };
        return (DataSource) new RowSource(rows);
    }

    /** A limit-offset source of rows seen as s2.z_2: each of its members hands on to the source's own. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static final class RowSource extends z_2 {
        final LimitOffsetDataSource rows;

        RowSource(LimitOffsetDataSource rows) {
            super(0);
            this.rows = rows;
        }

        @Override
        public void c(j onInvalidatedCallback) {
            this.rows.addInvalidatedCallback(onInvalidatedCallback);
        }

        @Override
        public void t(j onInvalidatedCallback) {
            this.rows.removeInvalidatedCallback(onInvalidatedCallback);
        }

        @Override
        public void m() {
            this.rows.invalidate();
        }

        @Override
        public boolean isInvalid() {
            return this.rows.isInvalid();
        }

        @Override
        public void x(x_2 params, Hd.d_2 callback) {
            this.rows.loadInitial(params, callback);
        }

        @Override
        public void y(A0_2 params, r_2 callback) {
            this.rows.loadRange(params, callback);
        }
    }
}
