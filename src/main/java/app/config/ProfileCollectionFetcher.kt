/*
 * Chooses which profile collection a context shows. A channel context with its own stored
 * collection gets that one. Otherwise the settings' mode decides, with CLASSIC preferring the
 * primary collection and MODERN using the default.
 */
package app.config

import app.channel2.ChannelContent
import app.channel2.ServiceContext
import app.channel2.ProfileCollectionNode

import app.obvavex.ObvaVexMode

class ProfileCollectionFetcher(private val context: ServiceContext, private val fetcher: ObvaVexSettings) {
    suspend fun go(): ProfileCollectionNode {
        // Other contexts skip the channel lookup and go straight to the mode.
        if (context is ChannelContent) {
            val profileCollectionDao = context.database.profileCollectionDao
            val profileCollection = profileCollectionDao.findByChannel(
                context.channel.id, context.channel.category)
            if (profileCollection != null) {
                return ProfileCollectionNode(profileCollection, context)
            }
        }
        return when (this.fetcher.mode) {
            ObvaVexMode.CLASSIC -> {
                val profileCollectionDao = context.database.profileCollectionDao
                // Falls back to the default collection when no primary one exists.
                ProfileCollectionNode(profileCollectionDao.loadPrimaryCollection() ?: profileCollectionDao.loadDefaultCollection(), context)
            }
            ObvaVexMode.MODERN ->  {
                val profileCollectionDao = context.database.profileCollectionDao
                val collection = profileCollectionDao.loadDefaultCollection()
                ProfileCollectionNode(collection, context)
            }
        }
    }
}
