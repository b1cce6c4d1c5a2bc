package util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a suspending server task (such as leaving a conversation) on the IO dispatcher and gives its result. */
suspend fun <T> runSuspendTask(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
