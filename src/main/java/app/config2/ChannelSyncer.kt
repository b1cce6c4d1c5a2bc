/*
 * Writes a precomputed batch of channel, source, link and profile-collection changes into the
 * CoreDatabase. The constructor takes the incoming channels, each paired with its sources, along
 * with snapshots of existing rows and lists of rows to remove. sync() first inserts or updates
 * each channel and links its sources. It then upserts sources, replaces hierarchy links, and
 * deletes removed channel-source links and orphaned sources. Last, it deletes the updated channels
 * together with their people-finder collections.
 */
package app.config2

import app.channel.model.ChannelHierarchyEntry
import app.channel.model.ChannelSource
import app.channelsource.sync.ChannelSourceSync
import app.analytics.ContentType
import com.renmetix.androidcore.engine.conf.json.ChannelJson
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.database.entity.Source

class ChannelSyncer(
    private val channels: MutableList<Pair<Channel, MutableList<Source>>>,
    private val context: ChannelSourceSync,
    private val sources : List<Source>,
    private val profiles : List<ChannelHierarchyEntry>,
    private val sourceLinks : List<ChannelHierarchyEntry>,
    private val removedChannels: MutableList<ChannelSource>,
    private val orphanSources : MutableList<Source>,
    private val updatedChannels : MutableList<Channel>,
    private val removedCollections: MutableList<Source>,
    private val currentChannels : MutableList<Channel>,
    private val sourceEntries: MutableList<Source>,
    private val deletedLinks: List<ChannelHierarchyEntry>
) {

    /**
     * The order of steps matters: people-finder collections for updatedChannels are looked up
     * before those channels are deleted, so the lookup still finds rows keyed to them.
     */
    suspend fun sync() {
        // The cast throws ClassCastException if the context's database is not a CoreDatabase, so
        // sync() stops before any write.
        val db = context.database as CoreDatabase

        channels.forEach { (channel, sources) ->

            val existingChannel = currentChannels.find { it.id == channel.id }

            // Stored sources are read before this channel's links are inserted, so the duplicate
            // check below compares only against rows that already existed; for a new channel this
            // is null and every source gets linked.
            val storedSources = if (existingChannel != null) {
                db.sourceDao().getSources(existingChannel.id, existingChannel.category)
            } else {
                null
            }

            if (existingChannel == null) {

                db.channelDao().insert(channel)
            } else {

                // Channels with an unchanged checksum are left untouched, including their profile
                // collection.
                if (existingChannel.checksum != channel.checksum) {
                    // The rewritten JSON carries the stored channel's user_sort, so the incoming
                    // data does not overwrite the user's ordering.
                    val updatedJson = ChannelJson.copyWithUserSort(
                        channel.toChannelJson(),
                        null,
                        existingChannel.user_sort,
                        511
                    )

                    val updatedChannel = Channel.fromJson(
                        updatedJson,
                        channel.root,
                        channel.category,
                        channel.sort
                    )

                    db.channelDao().update(updatedChannel)

                    // For people-finder channels, the stored collection is written back with its
                    // third property cleared.
                    if (channel.contentType == ContentType.PEOPLE_FINDER) {

                        val collection = db.profileCollectionDao().findByChannel(
                            channel.id,
                            channel.category
                        )

                        if (collection != null) {

                            // same collection with its third property cleared
                            db.profileCollectionDao().insert(
                                collection.copy(collection.component1(), collection.component2(), null)
                            )
                        }
                    }
                }
            }

            // A null source sort becomes 0. For example, source 7 with sort null gives link
            // (channel.id, 7, 0, category), which is skipped only if a stored source has id 7 and
            // sort 0; a stored source with a null sort never matches, so its link is inserted
            // again.
            sources.forEach { source ->

                val link = ChannelSource(channel.id, source.id, source.sort ?: 0, channel.category)

                // skip sources the channel already has with the same sort
                val alreadyLinked = storedSources != null &&
                    storedSources.any { it.id == link.sourceId && it.sort == link.sort }

                if (!alreadyLinked) {

                    db.collectionDao().insert(link)
                }
            }
        }

        // Sources are split by id against sourceEntries: ids already present are updated, and the
        // rest are inserted below.
        val knownSources = sources.filter { entry ->
            sourceEntries.any { it.id == entry.id }
        }

        db.sourceDao().updateAll(knownSources)

        val filteredSources = sources.filter { entry ->
            sourceEntries.none { it.id == entry.id }
        }

        db.sourceDao().insertAll(filteredSources)

        // The existing profile links are removed first; then sourceLinks, minus any entry equal to
        // one in deletedLinks, are inserted.
        db.linkDao().deleteAll(profiles)

        val links = sourceLinks.filterNot { it in deletedLinks }

        db.linkDao().insertAll(links)
        db.collectionDao().deleteAll(removedChannels)
        db.sourceDao().deleteAll(orphanSources)

        // Channels that are not people-finder channels, and lookups that find no collection, both
        // give null, and mapNotNull drops them.
        val profilesToDelete = updatedChannels.mapNotNull { channel ->

            if (channel.contentType == ContentType.PEOPLE_FINDER) {

                db.profileCollectionDao().findByChannel(channel.id, channel.category)
            } else {
                null
            }
        }

        if (profilesToDelete.isNotEmpty()) {

            db.profileCollectionDao().deleteAll(profilesToDelete)
        }

        // The channel deletions below run only when updatedChannels is non-empty.
        if (updatedChannels.isEmpty()) {
            return
        }

        // Channels are removed both as entities and by id.
        db.channelDao().deleteAll(updatedChannels)
        db.channelDao().deleteByIds(updatedChannels.map { it.id })
    }
}
