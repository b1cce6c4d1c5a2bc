package app.glancestate

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A [StateStore] that keeps one [DataStore] per file name. A [Mutex] guards the cache so a file
 * never gets two stores, and keeps lookups out while a file is being deleted.
 */
object GlanceStateStore : StateStore {

    private val mutex = Mutex()
    private val cache = mutableMapOf<String, DataStore<*>>()

    override suspend fun <T : Any?> getDataStore(context: Context, definition: StateDefinition<T>, fileName: String): DataStore<T> = mutex.withLock {
        // Unchecked: reusing a file name with another definition type returns the store cached for
        // the first type.
        @Suppress("UNCHECKED_CAST")
        cache.getOrPut(fileName) { definition.createDataStore(context, fileName) } as DataStore<T>
    }

    override suspend fun <T : Any?> deleteDataStore(context: Context, definition: FileStateDefinition<T>, fileName: String) {
        mutex.withLock {
            // Removing and deleting under the same lock means no caller gets the old store while
            // its file is being deleted.
            cache.remove(fileName)
            definition.dataStoreFile(context, fileName).delete()
        }
    }

    /**
     * Reads the current value once and does not keep observing.
     */
    override suspend fun <T : Any?> getState(context: Context, definition: StateDefinition<T>, fileName: String): T =
        getDataStore(context, definition, fileName).data.first()

    /**
     * Returns the value produced by the transform.
     */
    override suspend fun <T : Any?> updateState(context: Context, definition: StateDefinition<T>, fileName: String, transform: suspend (T) -> T): T =
        getDataStore(context, definition, fileName).updateData(transform)
}
