/*
 * Refreshes the owner using its default source as read at each call.
 */
package app.obvavex

import kotlinx.coroutines.CoroutineScope

class ProfileRefresh(
    private val owner: ObvaVexViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val source = owner.defaultSource
        owner.refresh(source)
    }
}
