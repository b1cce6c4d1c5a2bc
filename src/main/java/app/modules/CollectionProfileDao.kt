package app.modules

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import app.channel.model.CollectionProfiles
import app.channelsource.sync.DeleteQuery
import app.dispatch2.InsertAdapter
import com.renmetix.androidcore.engine.database.entity.Profile
import java.util.concurrent.Callable

/**
 * The DAO of the CollectionProfiles table: which profiles each profile collection holds.
 * CoreDatabase_Impl builds it over the database.
 */
class CollectionProfileDao(database: RoomDatabase) {

    @JvmField
    val database: RoomDatabase = database

    private val insertAdapter = InsertAdapter(database, 25)
    private val profileInsertAdapter = InsertAdapter(database, 19)
    private val deleteForCollection = DeleteQuery(database, 1)

    /** Stores the links, replacing stored ones with the same key. */
    suspend fun insertAll(collectionProfiles: List<CollectionProfiles>) {
        CoroutinesRoom.execute(database, true, Callable { insertAdapter.insertList(collectionProfiles) })
    }

    /** Stores one link ([insertAll]). */
    suspend fun insert(collectionProfile: CollectionProfiles) = insertAll(listOf(collectionProfile))

    /** Removes one link ([deleteAll]). */
    suspend fun delete(collectionProfile: CollectionProfiles) = deleteAll(listOf(collectionProfile))

    /** Removes the given links; the profiles themselves stay. */
    suspend fun deleteAll(collectionProfiles: List<CollectionProfiles>) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = database.compileStatement("DELETE FROM collectionProfiles WHERE collectionId = ? AND profileId = ?")
            try {
                for (link in collectionProfiles) {
                    statement.bindLong(1, link.collectionId)
                    statement.bindString(2, link.profileId)
                    statement.executeUpdateDelete()
                }
            } finally {
                statement.close()
            }
        })
    }

    /** Stores the profiles and links each of them to the collection, in one transaction. */
    suspend fun insertProfiles(profiles: List<Profile>, collectionId: Long) {
        CoroutinesRoom.execute(database, true, Callable {
            profileInsertAdapter.insertList(profiles)
            insertAdapter.insertList(profiles.map { CollectionProfiles(it.uid, collectionId) })
        })
    }

    /** The uids of the profiles the collection holds. */
    suspend fun getProfileIds(collectionId: Long): List<String> {
        val statement = RoomSQLiteQuery.acquire("SELECT profileId FROM collectionProfiles WHERE collectionId = ?", 1)
        statement.bindLong(1, collectionId)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                val uids = ArrayList<String>(cursor.count)
                while (cursor.moveToNext()) {
                    uids.add(cursor.getString(0))
                }
                uids
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /**
     * Links the stored profiles among [uids] to the collection, in one statement: the collection id
     * and the uids are its bound values, so a call takes at most 998 uids.
     */
    suspend fun insertBlock(uids: List<String>, collectionId: Long) {
        val sql = StringBuilder("INSERT OR REPLACE INTO collectionProfiles (collectionId, profileId) SELECT ?, uid FROM profile WHERE uid IN (")
        appendPlaceholders(sql, uids.size)
        sql.append(")")
        CoroutinesRoom.execute(database, true, Callable {
            val statement = database.compileStatement(sql.toString())
            try {
                statement.bindLong(1, collectionId)
                uids.forEachIndexed { index, uid -> statement.bindString(index + 2, uid) }
                statement.executeInsert()
            } finally {
                statement.close()
            }
        })
    }

    /** Keeps only the links of the collection to [profileIds]: the collection's other links are removed. */
    suspend fun update(profileIds: List<String>, collectionId: Long) {
        val sql = StringBuilder("DELETE FROM collectionProfiles WHERE collectionId = ? AND profileId NOT IN (")
        appendPlaceholders(sql, profileIds.size)
        sql.append(")")
        CoroutinesRoom.execute(database, true, Callable {
            val statement = database.compileStatement(sql.toString())
            try {
                statement.bindLong(1, collectionId)
                profileIds.forEachIndexed { index, uid -> statement.bindString(index + 2, uid) }
                statement.executeUpdateDelete()
            } finally {
                statement.close()
            }
        })
    }

    /** Removes every profile link of the collection; the profiles themselves stay. */
    suspend fun deleteByCollectionId(collectionId: Long) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteForCollection.acquire()
            statement.bindLong(1, collectionId)
            try {
                statement.executeUpdateDelete()
            } finally {
                deleteForCollection.release(statement)
            }
        })
    }
}
