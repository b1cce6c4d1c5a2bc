package app.debug

import app.settings2.TableBase

/**
 * Starts the refresh job, ignoring any failure.
 */
suspend fun TableBase.applySettings() {
    try {
        // Errors from getAccounts or startRefreshJob never reach the caller.
        context.getAccounts().startRefreshJob()
    } catch (e: Throwable) { /* ignore */ }
}
