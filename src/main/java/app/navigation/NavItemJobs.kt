package app.navigation

import android.view.View
import android.widget.PopupMenu
import app.channel2.ChannelContent
import app.channel2.ServiceContext
import com.renmetix.androidcore.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The jobs the nav bar's items start (NavItemFactory, ClickHandler). Each constructor ends, or has in the middle,
// the continuation the decompiled callers pass: the job's completion, which launch or runBlocking supplies itself.

/** How many sources [channel] has stored: the nav bar shows its source filter only for a channel of several. */
class PlatformChannelLoader(
    private val channel: ChannelContent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int =
        channel.getDatabase().sourceDao().getSourcesForChannel(channel.channel.id, channel.channel.category).size
}

/**
 * The source filter item's menu: one entry per stored source of [channel], titled as the project translates it, in
 * order; once it is filled, ShowPopupMenuCoroutine shows it, whose listener opens the channel filtered to the entry's
 * source.
 */
class SourceMenuBuilder(
    private val channel: ChannelContent,
    private val menu: PopupMenu,
    private val context: ServiceContext,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sources = channel.getDatabase().sourceDao().getSourcesForChannel(channel.channel.id, channel.channel.category)
        withContext(Dispatchers.Main) {
            val strings = context.getStrings()
            sources.forEachIndexed { index, source ->
                menu.menu.add(0, index, index, source.localizedTitle(strings) ?: source.title ?: "")
            }
            ShowPopupMenuCoroutine(menu, sources, context, channel, view, null).invoke(this, null)
        }
    }
}

/** The messenger item: opens the messenger of [context] from [view]. */
class ViewRedrawAllStep(
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: ServiceContext,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { context.createScope().openScreen(view, app.channel2.ConversationsNode(context).apply { isOpened = true }) }
    }
}

/** The notifications item: opens the notification center of [context] from [view]. */
class ViewRefreshAllStep(
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: ServiceContext,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { context.createScope().launchDestination(view, app.channel2.NotificationsNode(context)) }
    }
}

/** The login button: shows the sign-in screen (the app's reauthenticate route to the login page). */
class MessengerRepository(
    private val context: ServiceContext,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.getAccounts().toolbarState.show(R.id.reauthenticate)
    }
}
