package app.mentions

import android.view.View
import app.channel2.BasicProfileNode
import kotlinx.coroutines.CoroutineScope

/**
 * The click on a profile mention: routes the mentioned profile's context, which loads the profile
 * and opens it, from the app context of [mentionHandler].
 */
class ProfileViewAttachAction(
    private val mentionHandler: MentionsModel,
    private val profile: BasicProfileNode,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mentionHandler.appContext
            .createScope()
            .routeContext(profile, view, true)
    }
}

/** The click on a mention of a profile by ruid: the same routing as [ProfileViewAttachAction]. */
typealias ProfileViewDetachAction = ProfileViewAttachAction
