package app.schedule

import androidx.lifecycle.MutableLiveData
import app.storage.FileBackedStore

/**
 * The schedule kept offline in schedule.json: [load] reads the file once and keeps it in [cached] until ScheduleSync
 * rewrites the file, clears it and signals [changed].
 */
class ScheduleRepository(val store: FileBackedStore) {
    @Volatile
    @JvmField
    var cached: String? = null

    /** Emits the schedule (its parsed map) each time the file was rewritten. */
    val changed = MutableLiveData<Map<String, Any?>>()

    /** The schedule's JSON, or null when the file is missing or can't be read. */
    fun load(): String? {
        cached?.let { return it }
        val json = runCatching { if (store.file.exists()) store.file.readText() else null }.getOrNull()
        cached = json
        return json
    }
}
