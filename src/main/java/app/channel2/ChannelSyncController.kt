package app.channel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import util.setValueOrPost

/**
 * The sync of one channel's articles with the server, as its magazine page runs it: [start] fetches the channel's
 * first page of articles (ArticleRepository.loadTimeline: new, changed and removed ones), [stop] cancels a fetch that
 * still runs. [state] holds the running fetch, and is null while none runs.
 */
class ChannelSyncController(private val channelContext: ChannelContent) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val running = MutableLiveData<Job?>(null)

    private var job: Job? = null

    /** The running fetch; null while none runs. */
    val state: LiveData<Job?> get() = running

    /** Whether a fetch runs ([state] holds one), as the agenda screens observe it. */
    val syncing: LiveData<Boolean> by lazy { running.map { it != null } }

    /** Starts a fetch of the channel's articles, unless one still runs; a failed fetch leaves the stored articles as they are. */
    @Synchronized
    fun start() {
        if (job?.isActive == true) return
        val fetch = scope.launch(start = CoroutineStart.LAZY) {
            try {
                runCatching { channelContext.getAppConfig().loadTimeline(listOf(channelContext.channel), 0, 0) }
            } finally {
                finished(coroutineContext[Job])
            }
        }
        job = fetch
        running.setValueOrPost(fetch)
        fetch.start()
    }

    /** Cancels the running fetch, if any. */
    @Synchronized
    fun stop() {
        val fetch = job ?: return
        job = null
        fetch.cancel()
        running.setValueOrPost(null)
    }

    @Synchronized
    private fun finished(fetch: Job?) {
        // A fetch that was stopped or replaced meanwhile leaves the state to its successor.
        if (fetch != null && job === fetch) {
            job = null
            running.setValueOrPost(null)
        }
    }
}
