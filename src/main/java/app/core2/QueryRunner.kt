/*
 * Binds a fixed ViewContinuation(3, 2, null) to the session's toolbar state when invoked.
 */
package app.core2

import app.flows.ViewContinuation

internal class QueryRunner(
    private val session: MainViewModel,
) {

    suspend operator fun invoke() {
        session.toolbarState.bindView(ViewContinuation(3, 2, null))
    }
}
