package app.navigation2

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import app.channel2.ConversationsNode
import android.webkit.MimeTypeMap
import androidx.navigation.NavController
import app.channel2.ArticleItem
import app.channel2.BasicProfileNode
import app.channel2.ChannelContent
import app.channel2.CommentContent
import app.channel2.ComponentContent
import app.channel2.ComponentType
import app.channel2.ConversationItem
import app.channel2.ProfileCollectionNode
import app.channel2.ProfileNode
import app.channel2.RootNode
import app.channel2.SearchEngineNode
import app.channel2.ServiceContext
import app.docs.MediaHelper
import app.forms.PollModel
import app.forms.QuizModel
import app.forms.SurveyInsert
import app.html.HtmlParser
import app.plugin.PluginFactory
import app.webplugin.BrowserType
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.settings.PollTableParcelable
import com.renmetix.androidcore.content.settings.SurveyTableParcelable
import com.renmetix.androidcore.engine.database.entity.Source
import com.renmetix.androidcore.engine.plugin.Plugin
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import okhttp3.HttpUrl
import app.ads.AdItem
import okhttp3.HttpUrl.Companion.toHttpUrl
import profile.actions.DimensionUtils

/**
 * The navigator of a screen's contexts: ServiceContext.createScope builds one on the root of the context chain, and
 * the navigation jobs of this package (opening articles, profiles, plugins, destinations) reach the app's services
 * through its [appContext]. Every destination reads its context and variables from the "navDestinationVariables"
 * argument; navigation runs through the NavController that hosts the view it starts from.
 */
class ActionHandler(@JvmField val appContext: RootNode) {

    /** The app's services (the root source's dependencies), as background work started from a screen reaches them. */
    @JvmField
    val components: app.core2.ScreenDependencies = appContext.source.dependencies

    /** The arguments of a destination: the context's parcel and the variables as parcelable JSON. */
    private fun arguments(context: ServiceContext, variables: Map<*, *>?): Bundle = Bundle().apply {
        putParcelable(
            "navDestinationVariables",
            NavDestinationVariables(context.toParcelable(), variables?.let { HtmlParser.toParcelableMap(it) })
        )
    }

    /** Navigates from [view] to [destinationId] on the main thread, whatever thread the caller is on. */
    private fun navigateTo(view: View, destinationId: Int, arguments: Bundle) {
        view.post { DimensionUtils.findNavController(view).navigate(destinationId, arguments) }
    }

    /**
     * The destination that shows [context], for the contexts [navigate] opens without a launch of their own (the root,
     * the index of its channels); null for a context that no screen shows.
     */
    fun destinationOf(context: ServiceContext): Int? = when (context) {
        is ProfileNode -> R.id.to_profile_detail
        is CommentContent -> R.id.commentsFragment
        is ConversationItem -> R.id.action_open_conversation
        is ConversationsNode -> R.id.messengerFragment
        is app.channel2.NotificationsNode -> R.id.notificationCenterFragment
        is ComponentContent -> R.id.to_plugin
        is RootNode -> R.id.indexFragment
        is SearchEngineNode -> R.id.search_graph
        else -> null
    }

    /**
     * Opens the destination of [context] from [view], with [variables] for it; a context without one opens nothing. An
     * article opens in its detail or swipe pager (NavigateToArticleCoroutine), a channel in nav_content
     * (NavigateWithVariablesCoroutine) and a profile collection in nav_profile (NavigateWithViewCoroutine), both
     * marked opened first.
     */
    fun navigate(view: View, variables: Map<*, *>?, context: ServiceContext) {
        if (context is ArticleItem || context is ChannelContent || context is ProfileCollectionNode) {
            @Suppress("UNCHECKED_CAST")
            view.post {
                when (context) {
                    is ArticleItem -> NavigateToArticleCoroutine(context, view, null)
                    is ChannelContent -> NavigateWithVariablesCoroutine(
                        context, variables as Map<String, String>?, DimensionUtils.findNavController(view), null
                    )
                    else -> NavigateWithViewCoroutine(context as ProfileCollectionNode, view, null)
                }.invoke(GlobalScope, null)
            }
            return
        }
        val destinationId = destinationOf(context)
        if (destinationId == null) {
            Log.w("Navigation", "No destination shows " + context.javaClass.simpleName)
            return
        }
        navigateTo(view, destinationId, arguments(context, variables))
    }

    /**
     * Opens an article. With [opened] it is marked as opened as a screen of its own (its parcel's ready flag, set
     * before it is parcelled); a context already marked (opened from the settings page) stays marked.
     */
    fun open(article: ArticleItem, view: View, opened: Boolean = true) {
        if (opened) article.isOpened = true
        navigate(view, null, article)
    }

    /** Opens [article] from [view] ([open]), in the order a magazine page passes them. */
    fun open(view: View, article: ArticleItem) = open(article, view)

    /**
     * Opens a channel by what it opens as (its ComponentType): a link channel its address ([openUrl]), a plugin
     * channel its plugin's screen, a download channel its file (MediaHelper.downloadFile), a people finder its list,
     * a profile card channel the user's card, and a channel of articles its master-detail or list screen
     * (NavigateWithComponentTypeCoroutine); a ticket or scanner channel has no screen in this app and opens nothing.
     * [opened] as for an article.
     */
    fun open(channel: ChannelContent, view: View, opened: Boolean = true) {
        if (opened) channel.isOpened = true
        val record = channel.channel
        when (val type = channel.listType.value as ComponentType) {
            ComponentType.URL -> openUrl(Uri.parse(record.link), null, view)
            ComponentType.PLUGIN -> PluginFactory.fromUrl(record.pluginLink!!.toHttpUrl(), appContext.config(), null, null)
                ?.let { openPlugin(it, view, null) }
            ComponentType.DOWNLOAD_URL -> {
                val uri = Uri.parse(record.downloadUrl)
                val fileName = uri.lastPathSegment ?: record.name
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
                MediaHelper.downloadFile(uri, fileName, mimeType ?: "application/octet-stream", view.context)
            }
            ComponentType.OBVAVEX -> openProfileStrict(view, null, channel)
            ComponentType.PROFILE_CARD -> navigateTo(view, R.id.profileCardFragment, arguments(channel, null))
            ComponentType.TICKET, ComponentType.SCANNER -> Log.w("Navigation", "No screen shows a ${type.key} channel")
            ComponentType.MASTER_DETAIL, ComponentType.ARTICLES_LIST -> GlobalScope.launch(Dispatchers.Main) {
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    NavigateWithComponentTypeCoroutine(channel, null, DimensionUtils.findNavController(view), null).invoke(this, it)
                }
            }
        }
    }

    /**
     * Opens a filtered channel's magazine through [navController] (the controller of the view's host), with the
     * channel's params as its variables (NavigateWithFilterCoroutine).
     */
    fun openChannel(channel: ChannelContent, view: View, navController: NavController) {
        view.post { NavigateWithFilterCoroutine(channel, navController, null).invoke(GlobalScope, null) }
    }

    /**
     * Opens the platform's stored channel [channelId] (not a copy stored under its id, as a source filter's): a channel
     * that one of the bottom navigation's tabs shows selects that tab; an unknown channel opens nothing.
     */
    suspend fun openChannel(channelId: Long, view: View) {
        val channel = appContext.database().channelDao().getById(channelId).firstOrNull { it.category == "platform_channel" }
        if (channel == null) {
            Log.w("Navigation", "Unknown channel $channelId")
            return
        }
        val content = ChannelContent(channel, appContext)
        withContext(Dispatchers.Main) { tabIndexOf(content)?.let { selectTab(it) } ?: open(content, view) }
    }

    /**
     * Opens the stored article [articleId], under its channel (the stored channel of its id and category) when that
     * channel is stored, else under the root: an article that one of the bottom navigation's tabs shows selects that tab; an unknown article opens nothing.
     */
    suspend fun openArticle(articleId: Long, channelId: Long?, view: View) {
        val found = appContext.database().articleStore().getById(articleId)
        val row = found.firstOrNull { channelId == null || it.article.channelId == channelId } ?: found.firstOrNull()
        if (row == null) {
            Log.w("Navigation", "Unknown article $articleId")
            return
        }
        val channel = appContext.database().channelDao().getById(row.article.channelId).firstOrNull { it.category == row.article.channelCategory }
        val parent: ServiceContext = channel?.let { ChannelContent(it, appContext) } ?: appContext
        val item = ArticleItem(ArticleDetail(row.article, row.source, row.tags, row.authorsProfile), parent)
        withContext(Dispatchers.Main) { tabIndexOf(item)?.let { selectTab(it) } ?: open(item, view) }
    }

    /**
     * Routes a context to its screen. With [resolve], a profile known only by its uid or ruid (BasicProfileNode) is
     * first loaded on the IO dispatcher (ProfileLoader: the database, then the profile repository) and its full
     * profile opens, or the unknown-error alert shows; without, or for any other context, the context opens as it is.
     */
    suspend fun routeContext(context: ServiceContext, view: View, resolve: Boolean) {
        if (resolve && context is BasicProfileNode) {
            withContext(Dispatchers.IO, ProfileLoader(this, context, view))
            return
        }
        withContext(Dispatchers.Main) { navigate(view, null, context) }
    }

    /** The nav bar's settings item: opens the settings page of [context]. */
    fun launchAction(view: View, context: ServiceContext) {
        navigateTo(view, R.id.settingsFragment, arguments(context, null))
    }

    /** The nav bar's bookmarks item: opens the user's bookmarks from [context]. */
    fun handleAction(view: View, context: ServiceContext) {
        navigateTo(view, R.id.bookmarksFragment, arguments(context, null))
    }

    /** The edit entry of the menu of the user's own post: opens the post editor on [context], with [extras]. */
    fun onItemAction(view: View, extras: Map<*, *>?, context: ServiceContext) {
        navigateTo(view, R.id.editPostFragment, arguments(context, extras))
    }

    /** Opens [context] from a click on one of its cells, with the cell's [data] as the destination's variables. */
    fun handleClick(view: View, data: Map<*, *>?, context: ServiceContext) {
        navigate(view, data, context)
    }

    /**
     * Opens a link tapped in the app or handed to it: a link on one of the settings' potentialArticleLinkDomains
     * opens the article the server finds behind it (ArticleLinkCoroutine); a universal link of an article
     * (".../a/{id}", with ".../c/{id}" for its channel) or of a channel opens that article or channel
     * (ArticleLinkResolver); any other link opens as a url.
     */
    suspend fun handleLink(url: HttpUrl, view: View) {
        if (ArticleLinkCoroutine(this, url, view)()) return
        val segments = url.pathSegments
        fun idAfter(marker: String): Long? =
            segments.indexOf(marker).takeIf { it >= 0 && it + 1 < segments.size }?.let { segments[it + 1].toLongOrNull() }
        val articleId = idAfter("a")
        val channelId = idAfter("c")
        if (articleId != null || channelId != null) {
            ArticleLinkResolver(articleId, channelId, this, view, url).resolve()
        } else {
            withContext(Dispatchers.Main) { openUrl(Uri.parse(url.toString()), null, view) }
        }
    }

    /** An ad banner's tap: the ad's link (its action) opens as a tapped link does ([handleLink]). */
    suspend fun handleAdClick(view: View, ad: AdItem) {
        (ad.link.value as HttpUrl?)?.let { handleLink(it, view) }
    }

    /**
     * Opens a url: with a browser type (given, else the config's default browser type), an http or https url opens in
     * the app's web screen (the plugin destination with the url); without one it opens in Custom Tabs, and any other
     * url goes to the activity as a VIEW intent for the app that handles it (OpenUriAction).
     */
    fun openUrl(uri: Uri, browserType: BrowserType?, view: View) {
        val type = browserType ?: appContext.config().settings().defaultBrowserType?.let { BrowserType.fromValue(it) }
        val scheme = uri.scheme?.lowercase()
        if (type != null && (scheme == "http" || scheme == "https")) {
            navigateTo(view, R.id.to_plugin, arguments(ComponentContent(appContext), mapOf("url" to uri.toString(), "tabType" to "url")))
        } else {
            appContext.coreLiveData.post(OpenUriAction(uri, if (scheme == "http" || scheme == "https") 0 else 1))
        }
    }

    /**
     * Opens a plugin. A plugin that one of the bottom navigation's tabs shows selects that tab, which is handed
     * [urlParams] under the plugin's identifier (pluginUrlParams); any other opens in the plugin destination: the
     * plugin travels as JSON under "plugin", and [urlParams], when given, under "pluginUrlParams".
     */
    fun openPlugin(plugin: Plugin, view: View, urlParams: Map<String, String?>?) {
        GlobalScope.launch(Dispatchers.Main) {
            val tab = tabIndexOf(plugin)
            if (tab != null) {
                if (urlParams != null) {
                    val pending = appContext.getAccounts().pluginUrlParams
                    @Suppress("UNCHECKED_CAST")
                    pending.value = (pending.value ?: emptyMap()) + (plugin.uniqueIdentifier to urlParams as Map<String, String>)
                }
                selectTab(tab)
                return@launch
            }
            NavigateToPluginCoroutine(view, plugin, null, this@ActionHandler, urlParams).invoke(this, null)
        }
    }

    /** The position of the bottom navigation's tab that shows [plugin] (SelectPluginNavItemAction), or null. */
    suspend fun tabIndexOf(plugin: Plugin): Int? {
        val selection = Ref.ObjectRef<Int?>()
        suspendCoroutine<Any?> { appContext.coreLiveData.post(SelectPluginNavItemAction(it, plugin, selection, this)) }
        return selection.element
    }

    /** The position of the bottom navigation's tab that shows the channel or article [context] (SelectBottomNavItemAction), or null. */
    suspend fun tabIndexOf(context: ServiceContext): Int? {
        val selection = Ref.ObjectRef<Int?>()
        suspendCoroutine<Any?> { appContext.coreLiveData.post(SelectBottomNavItemAction(it, context, selection, 0)) }
        return selection.element
    }

    /** Selects the bottom navigation's tab at [index] (SelectBottomNavByIndexAction). */
    suspend fun selectTab(index: Int) {
        suspendCoroutine<Any?> { appContext.coreLiveData.post(SelectBottomNavByIndexAction(index, this, it)) }
    }

    /** Opens a profile's (or a comment's, an article's) destination with [extras] for it. */
    fun openProfile(view: View, extras: Map<*, *>?, target: ServiceContext) {
        navigate(view, extras, target)
    }

    /** Opens the people finder of a channel (its profile collection list) with [extras]. */
    fun openProfileStrict(view: View, extras: Map<*, *>?, channel: ChannelContent) {
        navigateTo(view, R.id.nav_profile, arguments(channel, extras))
    }

    /** Opens [channel] filtered to [sources] of its articles (FilteredChannelNavigator). */
    fun launchChannelLoad(channel: ChannelContent, sources: List<*>, view: View) {
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(Dispatchers.Main) { FilteredChannelNavigator(channel, sources as List<Source>, this@ActionHandler, view)(this) }
    }

    /** Opens a poll insert's table (the settings table screen with a PollTableParcelable) in [context], from [view]. */
    fun openPoll(poll: PollModel, context: ServiceContext, view: View) {
        val insert = poll.createParcelableInsert() ?: return
        navigateTo(view, R.id.basicTableFragment, arguments(context, null).apply {
            putParcelable("BASIC_TABLE_PARCELABLE", PollTableParcelable(poll.getTitle(), insert))
        })
    }

    /** Opens a survey insert's table (the settings table screen with a SurveyTableParcelable) in [context], from [view]. */
    suspend fun openSurvey(survey: SurveyInsert, context: ServiceContext, view: View) {
        val insert = survey.createParcelableInsert() ?: return
        val arguments = arguments(context, null).apply {
            putParcelable("BASIC_TABLE_PARCELABLE", SurveyTableParcelable(survey.getTitle(), insert))
        }
        withContext(Dispatchers.Main) { DimensionUtils.findNavController(view).navigate(R.id.basicTableFragment, arguments) }
    }

    /** Opens a quiz insert's screen (the quiz screen with the insert under QUIZ_PARCELABLE) in [context], from [view]. */
    suspend fun openQuiz(quiz: QuizModel, context: ServiceContext, view: View) {
        val insert = quiz.createParcelableInsert() ?: return
        val arguments = arguments(context, null).apply { putParcelable("QUIZ_PARCELABLE", insert) }
        withContext(Dispatchers.Main) { DimensionUtils.findNavController(view).navigate(R.id.quizFragment, arguments) }
    }

    /** Opens the user's bookmarks, from an article. */
    fun openBookmarks(view: View, article: ArticleItem) {
        navigateTo(view, R.id.bookmarksFragment, arguments(article, null))
    }

    /** The settings SECTION item: opens the screen of the item's context ([navigate]). */
    fun openSection(view: View, context: ServiceContext) {
        navigate(view, null, context)
    }

    /** The settings DESTINATION item: opens the screen of the item's context ([navigate]). */
    fun launchDestination(view: View, context: ServiceContext) {
        navigate(view, null, context)
    }

    /** The settings PAGE item: the settings screen of [context] at the page its [variables] name ("name"). */
    fun openPage(view: View, variables: Map<*, *>?, context: ServiceContext) {
        navigateTo(view, R.id.settingsFragment, arguments(context, variables))
    }

    /** The settings SCREEN item: opens the screen of the item's context ([navigate]). */
    fun openScreen(view: View, context: ServiceContext) {
        navigate(view, null, context)
    }

    /**
     * Runs an app action that a page links to ("o4c-action://?type=...&id=..."): "addAgendaItemToCalendar" adds the
     * agenda item [id] to the device's calendar (CalendarEventInsert), "openArticle" opens the stored article [id]
     * (a related article of an article's page); any other type does nothing.
     */
    suspend fun handleRouteAction(uri: Uri, view: View) {
        val id = uri.getQueryParameter("id")?.toLongOrNull()
        when (uri.getQueryParameter("type")) {
            "addAgendaItemToCalendar" -> if (id != null) withContext(Dispatchers.IO) { CalendarEventInsert(this@ActionHandler, id)(this) }
            "openArticle" -> if (id != null) openArticle(id, null, view)
            else -> Log.w("Navigation", "No action for $uri on " + view.javaClass.simpleName)
        }
    }

    /**
     * Opens the messenger from [view] (the content's chat button, as DialogHelper.bindView hands it): the conversation
     * [conversationKey] when it is stored, else the conversation list (ConversationNavigator); without a key, the
     * conversation list.
     */
    suspend fun openTabOrFallbackFor(view: View, conversationKey: String?) {
        val conversations = ConversationsNode(appContext)
        if (conversationKey == null) {
            withContext(Dispatchers.Main) { navigate(view, null, conversations) }
        } else {
            withContext(Dispatchers.Main) { ConversationNavigator(this@ActionHandler, conversationKey, conversations, null, view)(this) }
        }
    }

    /** The settings PANEL item: the app's debug panel. */
    fun openPanel(view: View, context: ServiceContext) {
        navigateTo(view, R.id.appDebugFragment, arguments(context, null))
    }

    companion object {
        /** Opens the form to flag (report) the content of [context], as the flag entry of a post's menu does. */
        @JvmStatic
        fun openFeedback(handler: ActionHandler, view: View, context: ServiceContext) {
            handler.navigateTo(view, R.id.flagContentFragment, handler.arguments(context, null))
        }

        /** The nav bar's search item: opens the search screen (its graph) from [context], with [variables]. */
        @JvmStatic
        fun openFilters(view: View, variables: Map<*, *>?, context: ServiceContext) {
            val handler = context.createScope()
            handler.navigateTo(view, R.id.search_graph, handler.arguments(context, variables))
        }

        /**
         * Opens the destination of [context] with [params] as its variables; a page's link to an app action (its
         * "link", of the scheme o4c-action) runs that action instead ([handleRouteAction]), and its link to a file outside
         * the app (o4c-external-link, the file's address in "url") opens the file (MediaHelper.openLink).
         */
        @JvmStatic
        fun openScreenWithParams(view: View, params: Map<*, *>?, context: ServiceContext) {
            val link = (params?.get("link") as? String)?.let { Uri.parse(it) }
            if (link?.scheme == "o4c-action") {
                GlobalScope.launch(Dispatchers.Main) { context.createScope().handleRouteAction(link, view) }
                return
            }
            if (link?.scheme == com.renmetix.androidcore.engine.article.ArticleWebView.EXTERNAL_LINK_SCHEME) {
                app.docs.MediaHelper.openLink(view.context, link.toString())
                return
            }
            context.createScope().navigate(view, params, context)
        }
    }
}
