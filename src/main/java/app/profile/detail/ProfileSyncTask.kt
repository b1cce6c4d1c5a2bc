package app.profile.detail

import app.analytics.DatabaseRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ProfileSyncTask(
    private val viewModel: ProfileDetailViewModel,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The task as the refresh coroutine launches it (a coroutine block, with no completion yet). */
    constructor(viewModel: ProfileDetailViewModel, completion: Continuation<*>?) : this(viewModel)

    suspend operator fun invoke() {
        val connection = viewModel.session.databaseRepository()

        // Failures from sync propagate to the caller. Nothing is caught here.
        viewModel.sync(connection)
    }

    /** Runs [invoke] in the coroutine that launches this block. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Sends the profile page's view to the analytics store [repository] (PageViewTracker.sendPageView). */
internal suspend fun ProfileDetailViewModel.sync(repository: DatabaseRepository): Any? = sendPageView(repository)
