/*
 * Creates a channel-based profile collection and links it to a channel, returning the stored row.
 */
package app.config

import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

import app.inbox.ProfileCollectionType
import app.channel.model.ChannelProfileLink

class SyncCoroutine(
    private val database: CoreDatabase,
    private val channel: Channel
) {

    suspend operator fun invoke(): ProfileCollection? {
        val profileCollection = ProfileCollection(
            type = ProfileCollectionType.CHANNEL_BASED
        )
        val profileCollectionDao = database.profileCollectionDao()
        // The id returned by the insert keys both the channel link and the read-back below.
        val collectionId = profileCollectionDao.insert(profileCollection)
        val link = ChannelProfileLink(
            this.channel.id, collectionId,
            this.channel.category
        )
        this.database.channelStore.setTag(link)
        // Reads the row back so the caller gets the stored values; the result is nullable because
        // findById may return null.
        return profileCollectionDao.findById(collectionId)
    }

}
