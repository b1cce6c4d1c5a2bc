package reactions

import androidx.lifecycle.MutableLiveData
import app.channel2.ServiceContext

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
}
