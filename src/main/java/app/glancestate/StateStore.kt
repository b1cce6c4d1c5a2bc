package app.glancestate

import android.content.Context
import androidx.datastore.core.DataStore

/**
 * Where Glance states are kept: one [DataStore] per file name, as a [StateDefinition] creates it, read, updated and
 * deleted by that name. [GlanceStateStore] is the app's.
 */
interface StateStore {

    /** The store of the state kept under [fileName], created by [definition] the first time. */
    suspend fun <T : Any?> getDataStore(context: Context, definition: StateDefinition<T>, fileName: String): DataStore<T>

    /** Forgets the store kept under [fileName] and deletes its file. */
    suspend fun <T : Any?> deleteDataStore(context: Context, definition: FileStateDefinition<T>, fileName: String)

    /** The state kept under [fileName] as it is now. */
    suspend fun <T : Any?> getState(context: Context, definition: StateDefinition<T>, fileName: String): T

    /** Replaces the state kept under [fileName] by what [transform] makes of it, and returns the new state. */
    suspend fun <T : Any?> updateState(context: Context, definition: StateDefinition<T>, fileName: String, transform: suspend (T) -> T): T
}
