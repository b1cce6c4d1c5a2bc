package app.glancestate

import android.content.Context
import java.io.File

/** A [StateDefinition] that keeps each state in a file, which [dataStoreFile] names, so that it can be deleted. */
interface FileStateDefinition<T> : StateDefinition<T> {

    /** The file of the state kept under [fileName]: the definition's [getLocation]. */
    fun dataStoreFile(context: Context, fileName: String): File = getLocation(context, fileName)
}
