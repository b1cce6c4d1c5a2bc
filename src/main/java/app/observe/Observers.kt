package app.observe

import androidx.compose.runtime.snapshotFlow

/** Observation of snapshot state from coroutines. */
object Observers {
    /** Calls [onChange] with what [read] gives now and again each time the snapshot state it reads changes. */
    suspend fun <T> observe(read: () -> T, onChange: suspend (T) -> Unit) {
        snapshotFlow(read).collect { onChange(it) }
    }
}
