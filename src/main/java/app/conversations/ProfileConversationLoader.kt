/*
 * Looks up a draft conversation with the given profile on the IO dispatcher and, if one exists,
 * opens it through the profile navigation coroutine on the main dispatcher. The class below wraps
 * the suspend function as a coroutine body, and its invoke forwards the stored arguments to that
 * function.
 */
package app.conversations

import android.view.View
import app.channel2.ConversationItem
import app.channel2.ProfileCollectionNode
import app.channel2.ProfileNode as ProfileContext
import app.channel2.ServiceContext
import app.sync2.FindDraftConversation
import app.profile.detail.ProfileNavigationCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileConversationLoader(
    context: ProfileCollectionNode,
    profileContext: ServiceContext,
    view: View
) {
    val syncManager = context.accounts.conversationSyncManager
    // The service context must be a ProfileNode, imported here as ProfileContext, or this cast
    // throws ClassCastException.
    val profile = (profileContext as ProfileContext).profile

    val conversation = withContext(Dispatchers.IO) {
        FindDraftConversation(syncManager, profile)()
    }

    // A null result means no draft exists, so the call ends without navigating.
    if (conversation != null) {
        val item = ConversationItem(conversation, context)
        // Navigation touches the view, so it runs on the main dispatcher after the IO lookup has
        // finished.
        withContext(Dispatchers.Main) {
            ProfileNavigationCoroutine(item, view, null).invokeSuspend(Unit)
        }
    }
}

/** The coroutine body that the Java launcher builds: runs [ProfileConversationLoader] with its arguments. */
internal class ProfileConversationLoader(
    private val context: ProfileCollectionNode,
    private val profileContext: ServiceContext,
    private val view: View,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = ProfileConversationLoader(context, profileContext, view)
}
