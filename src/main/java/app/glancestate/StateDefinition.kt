package app.glancestate

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.glance.state.GlanceStateDefinition

/**
 * How a Glance state is kept: Glance's [GlanceStateDefinition], with [createDataStore], the name the app's
 * [StateStore] creates a state's store by.
 */
interface StateDefinition<T> : GlanceStateDefinition<T> {

    /** The store of the state kept under [fileName]: the definition's [getDataStore]. */
    suspend fun createDataStore(context: Context, fileName: String): DataStore<T> = getDataStore(context, fileName)
}
