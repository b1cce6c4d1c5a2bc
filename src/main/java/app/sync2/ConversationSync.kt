package app.sync2

import app.channelsource.sync.ClearGroupsTask
import app.channelsource.sync.CollectionDeleteTask
import app.channelsource.sync.MessageOperation
import app.inbox.Message2
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.messenger.json.Message
import com.renmetix.androidcore.engine.messenger.json.Conversation as JsonConversation

class ConversationSync {
    suspend fun runMessageOperations(
        daoProvider: ConversationSyncManager,
        messages: List<Message>,
        moreMessages: List<Message>,
        prune: Boolean,
        allChannels: List<Message2>,
        fresh: List<Message>
    ) {
        // Each non-empty batch gets its own transaction, and empty lists open none. An exception
        // here skips every later step, but steps that already ran are not undone.
        if (messages.isNotEmpty()) {
            val dv = daoProvider.database.articleSyncer()
            dv.database.withTransaction(MessageOperation(dv, messages, 0))
        }
        if (moreMessages.isNotEmpty()) {
            val dv = daoProvider.database.articleSyncer()
            dv.database.withTransaction(MessageOperation(dv, moreMessages, 2))
        }

        // The prune uses the allChannels and fresh lists passed in, not a re-read of what the two
        // batches above just wrote.
        if (prune) {
            // Channels without a pending work item that are no longer in the fresh list
            val del =
                allChannels.filter { chan -> chan.workUUID == null && fresh.find { x -> x.id == chan.id } == null }
            if (del.isNotEmpty()) {
                val dv = daoProvider.database.articleSyncer()
                dv.database.withTransaction(MessageOperation(dv, del, 1))
            }
        }
    }


    suspend fun runConversationOperations(
        daoProvider: ConversationSyncManager,
        allGroups: Pair<List<Long>, List<Long>>,
        delChannels2: List<Message>,
        pruneMessages: Boolean,
        myConvo: List<Conversation>,
        convo: List<JsonConversation>
    ) {

        if (allGroups.first.isNotEmpty()) {
            val dv = daoProvider.database.mediaLoader()
            dv.source.withTransaction(ClearGroupsTask(dv, allGroups.first, 0))

        }

        if (allGroups.second.isNotEmpty()) {
            val dv = daoProvider.database.mediaLoader()
            dv.source.withTransaction(ClearGroupsTask(dv, allGroups.second, 1))
        }

        if (delChannels2.isNotEmpty()) {
            val dv = daoProvider.database.articleSyncer()
            dv.database.withTransaction(MessageOperation(dv, delChannels2, 0))
        }

        if (pruneMessages) {
            // Stored conversations missing from the received list lose their profile collections
            val del = myConvo.filter { me -> convo.find { x -> x.id == me.id } == null }
            val deletePids = del.map { x -> x.profileCollectionId }
            if (deletePids.isNotEmpty()) {
                val dv = daoProvider.database.profileCollectionDao()
                dv.database.withTransaction(CollectionDeleteTask(dv, deletePids, 0))
            }
        }


    }
}
