package app.core2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.channel2.ConversationsNode
import app.channel2.RootNode
import app.docs.CoreActivityCallback
import app.navigation2.ConversationNavigator
import com.renmetix.androidcore.CoreActivity
import com.renmetix.androidcore.R
import com.renmetix.androidcore.content.ContentFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Opens a link that came to the app from outside (a push, an https intent): with the content shown, in the tab shown,
 * through its navigator (ActionHandler.handleLink: a link to an article or channel opens it in the app, any other link
 * in the browser); before that, in the browser as a new task.
 */
class LinkOpener(private val context: Context) {

    fun open(url: String) {
        val link = url.toHttpUrlOrNull()
        val root = RootNode.current()
        if (link == null || root == null) {
            openInBrowser(url)
            return
        }
        root.coreLiveData.post(CoreActivityCallback { activity ->
            val tab = tabOf(activity)?.view
            if (tab == null) {
                openInBrowser(url)
            } else {
                GlobalScope.launch(Dispatchers.Main) { root.createScope().handleLink(link, tab) }
            }
        })
    }

    /**
     * Opens the conversation with the id [conversationId] (a tapped chat push) in the tab shown, through
     * ConversationNavigator: its chat when it is stored, else the conversation list.
     */
    fun openConversation(conversationId: String) {
        val root = RootNode.current() ?: return
        root.coreLiveData.post(CoreActivityCallback { activity ->
            val tab = tabOf(activity)?.view ?: return@CoreActivityCallback
            GlobalScope.launch(Dispatchers.Main) {
                ConversationNavigator(root.createScope(), conversationId, ConversationsNode(root), null, tab).invoke(this)
            }
        })
    }

    /** The fragment of the bottom navigation's selected tab (the content's primary navigation fragment). */
    private fun tabOf(activity: CoreActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navigator_content)?.childFragmentManager
            ?.primaryNavigationFragment as? ContentFragment)?.childFragmentManager?.primaryNavigationFragment

    private fun openInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
