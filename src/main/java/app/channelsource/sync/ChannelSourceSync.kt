package app.channelsource.sync

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.channel.model.ChannelSource
import app.analytics.AppController
import app.channel.ConfigApi
import app.channel.model.ChannelHierarchyEntry
import app.config2.ChannelSyncer
import app.config2.ConfigLoader
import app.json.JsonFactory
import app.json.MapValueReader
import app.remoteconfig.ValueLookup
import com.renmetix.androidcore.engine.conf.json.ChannelJson
import com.renmetix.androidcore.engine.conf.json.SourceJson
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import app.html.HtmlParser
import holders.AppHolder
import app.dispatch2.DeleteUpdateAdapter
import app.dispatch2.InsertAdapter
import app.modules.CollectionDao
import com.renmetix.androidcore.engine.database.entity.Source
import java.util.concurrent.Callable

/**
 * The source DAO (table Source): the sources articles come from, and which channels show them.
 * CoreDatabase_Impl builds it and sets the database, the Source insertion adapter, and its delete
 * and update adapters.
 */
class ChannelSourceSync(val kind: Int) {

    @JvmField
    var database: Any? = null

    @JvmField
    var factory: Any? = null

    @JvmField
    var provider: Any? = null

    @JvmField
    var secondProvider: Any? = null

    // As the conf client (CoreApplication builds one): the app's preferences (AppController), the
    // config holder the fetched config is applied to, and the resource store of the API client.
    @JvmField
    var controller: Any? = null

    @JvmField
    var configHolder: Any? = null

    @JvmField
    var resources: Any? = null

    // The same three under the names the config loader reads them by.
    val storageManager: Any? get() = controller

    val lazyRoots: Any? get() = resources

    val lazyClassDescriptors: Any? get() = configHolder

    /**
     * As the conf client: makes the fetched config document [parsed] the app's current config (the
     * config holder stores it and publishes it).
     */
    fun fetchDelayed(parsed: Map<*, *>) {
        (configHolder as AppHolder).update(HtmlParser.toJson(parsed))
    }

    val db: RoomDatabase
        get() = database as RoomDatabase

    /**
     * As the app's conf client: fetches the server's config and applies it (see ConfigLoader), then stores the channels
     * the server's v2/conf carries ([fetch]).
     */
    suspend fun refresh() {
        ConfigLoader(this).load()
        fetch(null)
    }

    /**
     * As the conf client: stores the channels the config [document] carries (or, when it is null, the document the
     * server's v2/conf answers) in the Channel, Source, ChannelSource and ChannelChannel tables. Its "channels" list
     * holds the root channels, each a ChannelJson with its "sources" (SourceJson) and its sub-"channels"; ChannelSyncer
     * writes the difference to what is stored: new and changed channels, their source links, and the removal of the
     * platform channels, links and sources the config no longer names. A document without "channels" changes nothing.
     */
    suspend fun fetch(document: Map<*, *>?) {
        val config = document ?: run {
            val server = (storageManager as AppController).getAppConfig().server.url!!
            val services = (lazyRoots as MediaLoader).source as ValueLookup
            HtmlParser.parse(MediaLoader(services).getCachedService(ConfigApi::class.java, server).getConfig())
        } ?: return
        val roots = MapValueReader.read("channels", config, true).read(List::class.java, true) as List<*>? ?: return
        val channelAdapter = JsonFactory.instance().adapter(ChannelJson::class.java)
        val sourceAdapter = JsonFactory.instance().adapter(SourceJson::class.java)
        val typeOverrides = (configHolder as AppHolder).config?.sourceConfig()

        val channels = mutableListOf<Pair<Channel, MutableList<Source>>>()
        val links = mutableListOf<ChannelHierarchyEntry>()
        fun collect(list: List<*>, parent: Channel?) {
            list.forEachIndexed { index, item ->
                val entry = item as? Map<*, *> ?: return@forEachIndexed
                val json = channelAdapter.fromJsonValue(entry) ?: return@forEachIndexed
                val channel = Channel.fromJson(json, parent == null, "platform_channel", json.sort ?: index)
                val sources = (entry["sources"] as? List<*>).orEmpty()
                    .mapNotNull { source -> sourceAdapter.fromJsonValue(source)?.let { Source.fromJson(it, typeOverrides) } }
                channels.add(channel to sources.toMutableList())
                if (parent != null) {
                    links.add(ChannelHierarchyEntry(parent.id, parent.category, channel.id, channel.category, index))
                }
                (entry["channels"] as? List<*>)?.let { collect(it, channel) }
            }
        }
        collect(roots, null)

        val db = this.database as CoreDatabase
        val current = db.channelDao().getAllChannels().filter { it.category == "platform_channel" }
        val removedChannels = current.filter { stored -> channels.none { it.first.id == stored.id } }
        val incomingSources = channels.flatMap { it.second }.distinctBy { it.id }
        val storedSources = getAllSources()
        val orphanSources = storedSources.filter { stored -> incomingSources.none { it.id == stored.id } }
        val removedSourceLinks = current.flatMap { db.collectionDao().byChannel(it.id, it.category) }.filter { link ->
            channels.none { (channel, sources) -> channel.id == link.channelId && sources.any { it.id == link.sourceId } }
        }
        val removedLinks = current.flatMap { parent ->
            db.channelDao().getChildChannels(parent.id, parent.category).map { child ->
                ChannelHierarchyEntry(parent.id, parent.category, child.id, child.category, child.sort)
            }
        }.filter { stored -> links.none { it.parentId == stored.parentId && it.childId == stored.childId } }
        val removedChannelSources = removedChannels.flatMap { getSourcesForChannel(it.id, it.category) }

        db.channelDao().sync(ChannelSyncer(
            channels,
            this,
            incomingSources,
            removedLinks,
            links,
            removedSourceLinks.toMutableList(),
            orphanSources.toMutableList(),
            removedChannels.toMutableList(),
            removedChannelSources.toMutableList(),
            current.toMutableList(),
            storedSources.toMutableList(),
            removedLinks
        ))
    }

    /** The sources linked to the channel, in the channel's order. */
    suspend fun getSourcesForChannel(channelId: Long, channelCategory: String): List<Source> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT source.* FROM source INNER JOIN channelsource ON source.id = channelsource.sourceId WHERE channelsource.channelId = ? AND channelsource.channelCategory = ? ORDER BY channelsource.sort ASC",
            2
        )
        statement.bindLong(1, channelId)
        statement.bindString(2, channelCategory)
        return readSources(statement)
    }

    /** The sources of the kind [type] linked to the channel [channelId] of the category [category], in the channel's order. */
    suspend fun loadSourcesByType(channelId: Long, category: String, type: String): List<Source> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT source.* FROM source INNER JOIN channelsource ON source.id = channelsource.sourceId WHERE channelsource.channelId = ? AND channelsource.channelCategory = ? AND source.type = ? ORDER BY channelsource.sort ASC",
            3
        )
        statement.bindLong(1, channelId)
        statement.bindString(2, category)
        statement.bindString(3, type)
        return readSources(statement)
    }

    /** The same as [getSourcesForChannel]. */
    suspend fun getSources(channelId: Long, channelCategory: String): List<Source> =
        getSourcesForChannel(channelId, channelCategory)

    /** Every stored source. */
    suspend fun getAllSources(): List<Source> =
        readSources(RoomSQLiteQuery.acquire("SELECT * FROM source", 0))

    /** The same as [getAllSources]. */
    suspend fun all(): List<Source> = getAllSources()

    /** The sources whose kind name, as the server gave it, is [type]. */
    suspend fun getSourcesByRawType(type: String): List<Source> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM source WHERE type = ?", 1)
        statement.bindString(1, type)
        return readSources(statement)
    }

    /** How many sources the channel [channelId] of the category [category] ("platform_channel"...) shows. */
    suspend fun count(channelId: Long, category: String): Int {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM channelsource WHERE channelId = ? AND channelCategory = ?",
            2
        )
        statement.bindLong(1, channelId)
        statement.bindString(2, category)
        return CoroutinesRoom.execute(db, false, createCancellationSignal(), Callable {
            val cursor = query(db, statement, false, null)
            try {
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /** A channel link of the source, or null when no channel shows it. */
    suspend fun findChannelSource(sourceId: Long): ChannelSource? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM channelsource WHERE sourceId = ? LIMIT 1", 1)
        statement.bindLong(1, sourceId)
        return CoroutinesRoom.execute(db, false, createCancellationSignal(), Callable {
            val cursor = query(db, statement, false, null)
            try {
                if (cursor.moveToFirst()) CollectionDao.channelSource(cursor) else null
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /** Stores the sources, replacing stored ones with the same id. */
    suspend fun insertSources(sources: List<Source>) {
        CoroutinesRoom.execute(db, true, Callable { (factory as InsertAdapter).insertList(sources) })
    }

    /** The same as [insertSources]. */
    suspend fun insertAll(sources: List<Source>) = insertSources(sources)

    suspend fun insert(source: Source) = insertSources(listOf(source))

    /** Writes the sources over their stored rows; returns how many rows changed. */
    suspend fun updateAll(sources: List<Source>): Int =
        CoroutinesRoom.execute(db, true, Callable { (secondProvider as DeleteUpdateAdapter).handleList(sources) })

    suspend fun update(source: Source): Int = updateAll(listOf(source))

    /** The same as [insertSources]. */
    suspend fun insert(sources: List<Source>) = insertSources(sources)

    /** The same as [updateAll]. */
    suspend fun update(sources: List<Source>): Int = updateAll(sources)

    /** Deletes the sources; returns how many rows went. */
    suspend fun deleteAll(sources: List<Source>): Int =
        CoroutinesRoom.execute(db, true, Callable { (provider as DeleteUpdateAdapter).handleList(sources) })

    private suspend fun readSources(statement: RoomSQLiteQuery): List<Source> =
        CoroutinesRoom.execute(db, false, createCancellationSignal(), Callable {
            val cursor = query(db, statement, false, null)
            try {
                val rows = ArrayList<Source>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(source(cursor))
                }
                rows
            } finally {
                cursor.close()
                statement.release()
            }
        })

    companion object {
        /** [fetch] of [sync], as its coroutine frame (app.config2.FetchContinuation) calls it. */
        @JvmStatic
        suspend fun fetch(sync: ChannelSourceSync, document: Map<*, *>?) = sync.fetch(document)

        /** The Source row under the cursor. */
        @JvmStatic
        fun source(cursor: Cursor): Source {
            val sort = getColumnIndexOrThrow(cursor, "sort")
            return Source(
                cursor.getLong(getColumnIndexOrThrow(cursor, "id")),
                stringOrNull(cursor, getColumnIndexOrThrow(cursor, "title")),
                stringOrNull(cursor, getColumnIndexOrThrow(cursor, "type")),
                stringOrNull(cursor, getColumnIndexOrThrow(cursor, "sourceType")),
                if (cursor.isNull(sort)) null else cursor.getInt(sort),
            )
        }

        private fun stringOrNull(cursor: Cursor, index: Int): String? =
            if (cursor.isNull(index)) null else cursor.getString(index)
    }
}
