package app.channelsource.sync

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import java.util.concurrent.Callable

import com.renmetix.androidcore.engine.database.entity.ProfileCollection

import app.inbox.ProfileCollectionType
import querybinding.QueryArgs

/**
 * The profile collection DAO (tables ProfileCollection and ChannelProfileCollection): the stored
 * people lists of channels and conversations. CoreDatabase_Impl builds it and sets the database,
 * its insertion adapter, its two deletion/update adapters and the orphan delete statement.
 */
class ProfileCollectionDao {
    @JvmField
    var database: Any? = null

    @JvmField
    var factory: Any? = null

    @JvmField
    var provider: Any? = null

    @JvmField
    var secondProvider: Any? = null

    @JvmField
    var deleteQuery: Any? = null

    constructor(variant: Int)

    companion object {
        /**
         * Returns the stored collection of [type], inserting a new one first when none exists.
         */
        @JvmStatic
        suspend fun getOrCreate(dao: ProfileCollectionDao, type: ProfileCollectionType): ProfileCollection {
            // When a row of this type already exists, nothing is inserted.
            val existing = dao.findFirstByType(type) as ProfileCollection?
            if (existing != null) {
                return existing
            }
            dao.insert(ProfileCollection(type = type))
            // The row is read back rather than the constructed object returned, so the result is
            // the stored row; the cast throws if no row of this type can be found after the
            // insert.
            return dao.findFirstByType(type) as ProfileCollection
        }
    }

    suspend fun findByChannel(channelId: Long, channelCategory: String?): ProfileCollection? {
        val query: RoomSQLiteQuery = com.bumptech.glide.e_2.c(
            2,
            "SELECT `id`, `type`, `lastUpdated`, `profilesHash` FROM (SELECT * FROM profileCollection INNER JOIN channelProfileCollection ON channelProfileCollection.profileCollectionId = profileCollection.id WHERE channelProfileCollection.channelId = ? AND channelProfileCollection.channelCategory = ?)"
        )
        // Bind positions are 1-based and follow the order of the placeholders in the SQL.
        query.bindLong(1, channelId)
        val signal: CancellationSignal = QueryArgs.bindString(query, 2, channelCategory)
        val callable = Callable { readCollections(query).firstOrNull() }
        return CoroutinesRoom.execute(database as RoomDatabase, false, signal, callable)
    }

    /**
     * The collection with this id ([findById]): the profile sync's callers (the start-up sync, the people finder)
     * pass a collection's id under this name.
     */
    suspend fun getByChannelId(channelId: Long): ProfileCollection? = findById(channelId)

    suspend fun findById(id: Long): ProfileCollection? {
        val query: RoomSQLiteQuery = com.bumptech.glide.e_2.c(1, "SELECT * FROM profileCollection WHERE id=?")
        val signal: CancellationSignal = QueryArgs.bindLong(query, 1, id)
        val callable = Callable { readCollections(query).firstOrNull() }
        return CoroutinesRoom.execute(database as RoomDatabase, false, signal, callable)
    }

    suspend fun findFirstByType(type: ProfileCollectionType): ProfileCollection? {
        val query: RoomSQLiteQuery = com.bumptech.glide.e_2.c(1, "SELECT * FROM profileCollection WHERE type=? LIMIT 1")
        val signal: CancellationSignal = QueryArgs.bindString(query, 1, type.key)
        val callable = Callable { readCollections(query).firstOrNull() }
        return CoroutinesRoom.execute(database as RoomDatabase, true, signal, callable)
    }

    /** The profiles feature's collection: the first channel-based one (the code names no other kind as primary). */
    suspend fun loadPrimaryCollection(): ProfileCollection? = findFirstByType(ProfileCollectionType.CHANNEL_BASED)

    /** The people finder's availability collection, created when there is none yet. */
    suspend fun getAvailabilityCollection(): ProfileCollection = runTransactionForType(ProfileCollectionType.AVAILABILITY)

    /** The people finder's birthdays collection, created when there is none yet. */
    suspend fun getBirthdayCollection(): ProfileCollection = runTransactionForType(ProfileCollectionType.BIRTHDAYS)

    /** The collection that remote profile searches fill, created first when none exists. */
    suspend fun getSearchResults(): ProfileCollection = runTransactionForType(ProfileCollectionType.SEARCH_RESULTS)

    /** [getBirthdayCollection], as the birthdays tab loads the collection it shows. */
    suspend fun getProfileCollection(): ProfileCollection = getBirthdayCollection()

    /** The main (channel-based) collection, created when there is none yet, as the magazine keeps its authors in it. */
    suspend fun mainCollection(): ProfileCollection = runTransactionForType(ProfileCollectionType.CHANNEL_BASED)

    /** Every stored profile collection. */
    suspend fun loadAll(): List<ProfileCollection> {
        val query: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM profileCollection", 0)
        return CoroutinesRoom.execute(database as RoomDatabase, false, CancellationSignal(), Callable { readCollections(query) })
    }

    /** The app's default people finder collection, created when there is none yet. */
    suspend fun loadDefaultCollection(): ProfileCollection = mainCollection()

    /** [mainCollection], as the search results page stores the profiles of the results' authors in it. */
    suspend fun getOrCreateCollection(): ProfileCollection = mainCollection()

    /** Deletes, in a transaction, the conversation member collections that no conversation uses any more. */
    suspend fun runTransaction(): Int = (database as RoomDatabase).withTransaction {
        val delete = deleteQuery as DeleteQuery
        val statement = delete.acquire()
        try {
            statement.executeUpdateDelete()
        } finally {
            delete.release(statement)
        }
    }

    /** The stored collection of [type], created first when none exists, in a transaction. */
    suspend fun runTransactionForType(type: ProfileCollectionType): ProfileCollection =
        (database as RoomDatabase).withTransaction { getOrCreate(this, type) }

    /** Runs the query and reads each row as a ProfileCollection, then releases the query. */
    private fun readCollections(query: RoomSQLiteQuery): List<ProfileCollection> {
        val cursor = (database as RoomDatabase).query(query)
        try {
            val rows = ArrayList<ProfileCollection>(cursor.count)
            val lastUpdated = cursor.getColumnIndexOrThrow("lastUpdated")
            val profilesHash = cursor.getColumnIndexOrThrow("profilesHash")
            while (cursor.moveToNext()) {
                val key = cursor.getString(cursor.getColumnIndexOrThrow("type"))
                rows.add(ProfileCollection(
                    id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                    type = ProfileCollectionType.entries.first { it.key == key },
                    lastUpdated = if (cursor.isNull(lastUpdated)) null else cursor.getLong(lastUpdated),
                    profilesHash = if (cursor.isNull(profilesHash)) null else cursor.getString(profilesHash),
                ))
            }
            return rows
        } finally {
            cursor.close()
            query.release()
        }
    }

    /** Deletes the collections (CollectionDeleteTask), in a transaction. */
    suspend fun deleteAll(collections: List<ProfileCollection>) {
        CoroutinesRoom.execute(database as RoomDatabase, true, CollectionDeleteTask(this, collections, 1))
    }

    /** Inserts [profileCollection] (ProfileCollectionInsertTask), in a transaction; returns its row id. */
    suspend fun insert(profileCollection: ProfileCollection): Long =
        CoroutinesRoom.execute(database as RoomDatabase, true, ProfileCollectionInsertTask(this, profileCollection, 0)) as Long

    /** Writes [profileCollection] over its stored row (by id), in a transaction. */
    suspend fun update(profileCollection: ProfileCollection) {
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable {
            val statement = (database as RoomDatabase).compileStatement(
                "UPDATE profileCollection SET type = ?, lastUpdated = ?, profilesHash = ? WHERE id = ?"
            )
            statement.bindString(1, profileCollection.type.key)
            profileCollection.lastUpdated?.let { statement.bindLong(2, it) } ?: statement.bindNull(2)
            profileCollection.profilesHash?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            statement.bindLong(4, profileCollection.id)
            statement.use { it.executeUpdateDelete() }
        })
    }

    /** The earliest last update among the collections of [type], or null when none has one. */
    suspend fun getMinLastUpdated(type: ProfileCollectionType): Long? {
        val query = RoomSQLiteQuery.acquire("SELECT MIN(lastUpdated) FROM profileCollection WHERE type = ?", 1)
        query.bindString(1, type.key)
        return CoroutinesRoom.execute(database as RoomDatabase, false, CancellationSignal(), Callable {
            val cursor = (database as RoomDatabase).query(query)
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
            } finally {
                cursor.close()
                query.release()
            }
        })
    }
}
