package app.core2

import kotlinx.coroutines.runBlocking

private fun MainViewModel.startupCheckJob() =
    launch {
        // if I'm not already on this job
        if (!loginActive.isLocked) {
            loginActive.lock()
            try {
                val store = tokenStore.value
                runBlocking { store.refresh() }
            }
            catch (t: Throwable) {
                // errors are ignored
            }
            finally {
                loginActive.unlock()
            }
        }
    }

/**
 * The start-up check as a job a caller launches itself (a plugin's page answered 498, its token being invalid): it
 * starts [startupCheckJob] on [viewModel], which refreshes the signed-in user unless a refresh is running. The
 * continuation the decompiled constructor takes is the job's completion, which launch supplies itself.
 */
class StartupCheckJob(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.startupCheckJob()
    }
}
