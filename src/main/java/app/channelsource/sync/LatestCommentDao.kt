package app.channelsource.sync

import androidx.room.RoomDatabase

/**
 * The DAO of the LatestComment table (the newest comment of each article), as CoreDatabase_Impl
 * builds it over the database. No code reads or writes the table through it.
 */
class LatestCommentDao(database: RoomDatabase) {

    @JvmField
    val database: RoomDatabase = database
}
