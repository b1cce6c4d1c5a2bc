package app.mentions

import androidx.room.RoomDatabase
import app.channelsource.sync.ProfileDao

/** The database the profile DAO runs on, which [ProfileDao] keeps in its platform field. */
internal val ProfileDao.db: RoomDatabase
    get() = platform as RoomDatabase
