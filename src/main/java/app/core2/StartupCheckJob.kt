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
