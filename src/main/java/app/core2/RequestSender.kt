/*
 * Binds a Request for the given path, with null and 1, to the toolbar state.
 */
package app.core2

internal class RequestSender(
    private val session: MainViewModel,
    private val path: String,
) {

    suspend operator fun invoke() {
        session.toolbarState.bindView(Request(path, null, 1))
    }
}
