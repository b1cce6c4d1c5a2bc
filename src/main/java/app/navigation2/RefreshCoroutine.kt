package app.navigation2

import app.tasks.ContentViewModelTask
import ud.d_2

class RefreshCoroutine( private val repository: ContentViewModel )
{
    suspend operator fun invoke()
    {
        // The repository's lock is passed together with a task for the same repository.
        d_2.C( this.repository.lock, ContentViewModelTask( this.repository, null, 3 ) )
    }
}
