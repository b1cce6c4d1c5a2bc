package app.mentions

import android.view.View
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl

/**
 * The click on a link mention: hands the parsed [url] to the link handling of the app context of
 * [mentionHandler], with the clicked view.
 */
class MentionViewHideAction(
    private val mentionHandler: MentionsModel,
    private val url: HttpUrl,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mentionHandler.appContext
            .createScope()
            .handleLink(url, view)
    }
}
