package app.form

import kotlinx.coroutines.CoroutineScope

/**
 * A suspending action of the poll's table that takes one argument (the poll's submit and answer actions). Launched
 * as a coroutine's block (as the answer buttons launch the submit), it runs with Unit as its argument.
 */
interface Fx<T> : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke(p1: T)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        invoke(Unit as T)
    }
}
