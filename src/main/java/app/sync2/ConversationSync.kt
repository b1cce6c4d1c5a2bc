/*
 * Applies precomputed sync results to the local Room database: messages are inserted, updated and
 * optionally pruned, and conversations are inserted or updated, with profile collections of stored
 * conversations missing from the server list optionally deleted. Each non-empty batch runs in its
 * own transaction, so empty lists skip the database and a failure in a later batch leaves earlier
 * batches committed. Pruning is the only place either method compares lists itself.
 */
package app.sync2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.channelsource.sync.CollectionDeleteTask
import app.inbox.Message2
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.messenger.json.Message
import com.renmetix.androidcore.engine.messenger.json.Conversation as JsonConversation

class ConversationSync {
    suspend fun runMessageOperations(
        daoProvider: ConversationSyncManager,
        messages: List<Message2>,
        moreMessages: List<Message2>,
        prune: Boolean,
        allChannels: List<Message2>,
        fresh: List<Message>
    ) {
        if (messages.isNotEmpty()) {
            val dv = daoProvider.database.articleSyncer()
            dv.database.withTransaction { dv.insert(messages) }
        }
        if (moreMessages.isNotEmpty()) {
            val dv = daoProvider.database.articleSyncer()
            dv.database.withTransaction { dv.update(moreMessages) }
        }

        if (prune) {
            // Stored messages without a pending work item that are no longer in the fresh list
            val del =
                allChannels.filter { chan -> chan.workUUID == null && fresh.find { x -> x.id == chan.id } == null }
            if (del.isNotEmpty()) {
                val dv = daoProvider.database.articleSyncer()
                dv.database.withTransaction { dv.removeMessages(del) }
            }
        }
    }


    /**
     * Follows the same rule of one transaction per non-empty batch as runMessageOperations.
     */
    suspend fun runConversationOperations(
        daoProvider: ConversationSyncManager,
        allGroups: Pair<List<Conversation>, List<Conversation>>,
        delChannels2: List<Message2>,
        pruneMessages: Boolean,
        myConvo: List<Conversation>,
        convo: List<JsonConversation>
    ) {

        // The first list holds conversations to insert, the second those to update in place.
        if (allGroups.first.isNotEmpty()) {
            val dv = daoProvider.database.getMediaLoader()
            (dv.database as RoomDatabase).withTransaction { dv.insertAll(allGroups.first) }

        }

        if (allGroups.second.isNotEmpty()) {
            val dv = daoProvider.database.getMediaLoader()
            (dv.database as RoomDatabase).withTransaction { dv.updateAll(allGroups.second) }
        }

        // These messages are inserted through the same message DAO as runMessageOperations uses,
        // not removed.
        if (delChannels2.isNotEmpty()) {
            val dv = daoProvider.database.articleSyncer()
            dv.database.withTransaction { dv.insert(delChannels2) }
        }

        if (pruneMessages) {
            // Stored conversations missing from the received list lose their profile collections
            val del = myConvo.filter { me -> convo.find { x -> x.id == me.id } == null }
            // Only the profile collections are deleted here; the conversation rows themselves are
            // left in place.
            val deletePids = del.map { x -> x.profileCollectionId }
            if (deletePids.isNotEmpty()) {
                val dv = daoProvider.database.profileCollectionDao()
                // The true flag makes Room run the delete task inside a transaction.
                CoroutinesRoom.execute(dv.database as RoomDatabase, true, CollectionDeleteTask(dv, deletePids, 0))
            }
        }


    }
}
