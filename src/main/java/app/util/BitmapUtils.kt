package app.util

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Suspending helpers the sync code shares.
 */
object BitmapUtils {
    /** Runs [block] holding [mutex], so blocks under the same lock never overlap. */
    @JvmStatic
    suspend fun <T> withLock(mutex: Mutex, block: suspend () -> T): T = mutex.withLock { block() }
}
