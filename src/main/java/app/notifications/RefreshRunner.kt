/*
 * Background refresh entry point that delegates to updateLoadingState.
 */
package app.notifications

internal  suspend fun HomeDestination.refreshRunner() {
    updateLoadingState()
}
