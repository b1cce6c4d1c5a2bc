package app.channelsource.sync

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import com.renmetix.androidcore.engine.database.entity.ProfileCollection

import profiles.ProfileCollectionType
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

    suspend fun findByChannel(channelId: Long, channelCategory: String?): Any? {
        val query: RoomSQLiteQuery = com.bumptech.glide.e_2.c(
            2,
            "SELECT `id`, `type`, `lastUpdated`, `profilesHash` FROM (SELECT * FROM profileCollection INNER JOIN channelProfileCollection ON channelProfileCollection.profileCollectionId = profileCollection.id WHERE channelProfileCollection.channelId = ? AND channelProfileCollection.channelCategory = ?)"
        )
        // Bind positions are 1-based and follow the order of the placeholders in the SQL.
        query.bindLong(1, channelId)
        val signal: CancellationSignal = QueryArgs.bindString(query, 2, channelCategory)
        val callable = ProfileCollectionQuery(this, query, 2)
        return CoroutinesRoom.execute(database as RoomDatabase, false, signal, callable)
    }

    suspend fun findById(id: Long): Any? {
        val query: RoomSQLiteQuery = com.bumptech.glide.e_2.c(1, "SELECT * FROM profileCollection WHERE id=?")
        val signal: CancellationSignal = QueryArgs.bindLong(query, 1, id)
        val callable = ProfileCollectionQuery(this, query, 0)
        return CoroutinesRoom.execute(database as RoomDatabase, false, signal, callable)
    }

    suspend fun findFirstByType(type: ProfileCollectionType): Any? {
        val query: RoomSQLiteQuery = com.bumptech.glide.e_2.c(1, "SELECT * FROM profileCollection WHERE type=? LIMIT 1")
        val signal: CancellationSignal = QueryArgs.bindString(query, 1, type.key)
        val callable = ProfileCollectionQuery(this, query, 1)
        return CoroutinesRoom.execute(database as RoomDatabase, true, signal, callable)
    }

    suspend fun runTransaction(): Any? {
        val transaction = ProfileCollectionTransaction(this, 1)
        return com.bumptech.glide.d_2.p0(database as RoomDatabase, transaction)
    }

    suspend fun runTransactionForType(type: ProfileCollectionType): Any? {
        val transaction = ProfileCollectionTypeTransaction(this, 1, type)
        return com.bumptech.glide.d_2.p0(database as RoomDatabase, transaction)
    }

    /**
     * Inserts [collection] in the database.
     */
    suspend fun insert(collection: ProfileCollection): Any? {
        val insert = ProfileCollectionInsert(this, collection, 0)
        return CoroutinesRoom.execute(database as RoomDatabase, true, insert)
    }
}
