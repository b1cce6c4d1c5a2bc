package app.schedule

import app.storage.FileBackedStore

/**
 * The schedule kept offline in schedule.json; ScheduleSync rewrites the file and clears [cached] when the
 * server's schedule changes.
 */
class ScheduleRepository(val store: FileBackedStore) {
    @Volatile
    @JvmField
    var cached: String? = null
}
