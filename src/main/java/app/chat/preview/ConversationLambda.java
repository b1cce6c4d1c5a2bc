package app.chat.preview;

import app.channelsource.sync.ArticleSyncer;
import app.channelsource.sync.QueryCallable;

import app.core.lambda.MultiLambda;

import app.request.k0_2;

import java.util.TreeMap;

import mb.a_2;

import nb.l_2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * One class serves two flows, chosen by $arity. Mode 0 gives the latest message; any other value
 * gives the unread-count text.
 */
public final class ConversationLambda extends l_2 implements a_2 {
    public final int $arity;
    public final ConversationItem item;

    public ConversationLambda(ConversationItem conversationItem, int i) {
        super(0);
        this.$arity = i;
        this.item = conversationItem;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                ConversationItem conversationItem = this.item;
                final ArticleSyncer latestMessageDao = conversationItem.screenContext.getDatabase().messageDao();
                String id = conversationItem.conversation.getId();
                latestMessageDao.getClass();
                TreeMap treeMap = RoomSQLiteQuery.queryPool;
                // Newest message by cdate, limited to one row. Placeholder 1 takes the
                // conversation id.
                RoomSQLiteQuery query = com.bumptech.glide.e_2.c(1, "SELECT * FROM message WHERE conversationId=? ORDER BY cdate DESC LIMIT 1");
                query.bindString(1, id);
                final QueryCallable callable = new QueryCallable(latestMessageDao, query, 6);

                RoomDatabase roomDatabase = (RoomDatabase) latestMessageDao.database;

                // The table list includes Profile as well as message, although the query itself
                // reads only message. The result then passes through MultiLambda mode 13.
                return k0_2.q(k0_2.f(roomDatabase.getInvalidationTracker().createLiveData(new String[]{"Profile", "message"},true, callable)), new MultiLambda(conversationItem, 13));
            default:
                ConversationItem conversationItem2 = this.item;
                // The observed conversation is mapped to badge text, which can be null.
                return k0_2.m(conversationItem2.screenContext.observeConversation(), UnreadCountFormatter.INSTANCE);
        }
    }
}
