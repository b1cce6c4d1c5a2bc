package app.channelsource.sync

import androidx.room.RoomDatabase

/**
 * The DAO of the ChannelTag table (the tags a channel filters its articles by), as
 * CoreDatabase_Impl builds it over the database. No code reads or writes the table through it.
 */
class EventDao(database: RoomDatabase) {

    @JvmField
    val database: RoomDatabase = database
}
