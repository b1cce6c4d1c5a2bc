package app.modules

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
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

    /** Stores the profiles and links each of them to the collection, in one transaction. */
    suspend fun insertProfiles(profiles: List<Profile>, collectionId: Long) {
        CoroutinesRoom.execute(database, true, Callable {
            profileInsertAdapter.insertList(profiles)
            insertAdapter.insertList(profiles.map { CollectionProfiles(it.uid, collectionId) })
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
