/*
 * Runs a content view-model task with argument 3 while holding the repository's lock, so runs
 * through this lock do not overlap.
 */
package app.navigation2

import app.tasks.ContentViewModelTask
import ud.d_2
import kotlinx.coroutines.sync.withLock

class RefreshCoroutine( private val repository: ContentViewModel )
{
    suspend operator fun invoke()
    {
        this.repository.lock.withLock { ContentViewModelTask( this.repository, null, 3 )() }
    }
}
