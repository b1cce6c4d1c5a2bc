package app.coroutines;

import app.channel2.ComponentContent;
import app.channel2.ServiceContext;
import app.channelsource.sync.ExistsQueryCallable;
import app.channelsource.sync.MediaLoader;
import app.request.LifecycleExtensions;
import androidx.lifecycle.LiveData;
import app.request.MappedLiveData;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import java.util.TreeMap;

/**
 * Emits badge text for new messages in archived conversations that the user has not removed.
 */
public final class ArchivedCountFlow extends ComponentContent {
    public final boolean enabled = true;
    public final MappedLiveData flow;

    public ArchivedCountFlow(ServiceContext context) {
        super(context);
        MediaLoader conversationDao = getDatabase().getConversationDao();
        // Fails fast with NullPointerException if the DAO is null.
        conversationDao.getClass();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = com.bumptech.glide.e_2.c(0, "SELECT SUM(numberOfNewMessages) FROM conversation WHERE isRemovedByUser=0 AND isArchivedByUser=1");
        // Re-runs the query whenever the conversation table changes. SUM over no matching rows is
        // SQL NULL, which COUNT_MAPPER turns into null just as it does 0, and sums above 99 show
        // as "99".
        this.flow = LifecycleExtensions.mapLiveData(((RoomDatabase) conversationDao.database).getInvalidationTracker().createLiveData(new String[]{"conversation"}, true, new ExistsQueryCallable(conversationDao, query, 7)), BadgeCountMapper.COUNT_MAPPER);
    }

    @Override
    public final LiveData getFallbackSource() {
        return this.flow;
    }

    @Override
    public final boolean supportsRemote() {
        return this.enabled;
    }
}
