package reactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.channel2.ServiceContext
import app.channelsource.sync.LatestCommentDao
import app.content.LatestCommentWithProfile
import items.ReactionItem
import kotlinx.coroutines.launch

/**
 * The view model of the latest reactions feed (LatestReactionsFragment, DestinationFactory type 12): the context the
 * feed was opened in, its destination params, and the state its loaders work on (the reactions files' extensions:
 * building the rows, resetting after a refresh).
 */
class ReactionsViewModel(val context: ServiceContext, val params: Map<*, *>?) : app.request.p0_2() {

    /** The context the feed reads the articles of the comments from (its database). */
    val appRepository: ServiceContext
        get() = context

    /** Set once a refresh has run: from then on an empty list means there are no reactions. */
    var pending: Boolean = false

    /** Whether the feed shows its empty view (no reactions after a refresh). */
    val listState = MutableLiveData(false)

    /** Whether the feed is loading; a refresh that ends clears it. */
    val loadingState = MutableLiveData(true)

    /** Set false when the screen stops. */
    var stopTracking: Boolean = false

    /** The row style the feed's rows are drawn with: the "style" entry of the destination params, if any. */
    val ownerTag: Map<*, *>?
        get() = params?.get("style") as? Map<*, *>

    /** The store of the feed's comments (the LatestComment table), made on first use; its refresh fills it again. */
    val lazyRepository: Lazy<LatestCommentDao> = lazy { context.getDatabase().D() }

    /** The comments the feed currently shows the rows of (set by [loadFor]). */
    private val source = MutableLiveData<LiveData<List<LatestCommentWithProfile>>>()

    /** The feed's rows: the current source's comments, each on its article's row (ReactionListUpdater). */
    val reactions: LiveData<List<ReactionItem>> = source.switchMap { comments ->
        comments.switchMap { liveData(block = ReactionListUpdater(this, it, null)) }
    }

    private var started = false

    /** Shows the rows of [comments] from now on. */
    fun loadFor(comments: LiveData<List<LatestCommentWithProfile>>) {
        source.value = comments
    }

    /**
     * Starts the feed once: reads the stored latest comments (RefreshReactions), then fills them again from the stored
     * comments and ends the loading state (ReactionStateReset).
     */
    fun start() {
        if (started) return
        started = true
        viewModelScope.launch(block = RefreshReactions(this, null))
        viewModelScope.launch(block = ReactionStateReset(this, null))
    }
}
