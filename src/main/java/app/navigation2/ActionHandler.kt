package app.navigation2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.NavController
import app.channel2.ArticleItem
import app.channel2.BasicProfileNode
import app.channel2.ChannelContent
import app.channel2.CommentContent
import app.channel2.ComponentContent
import app.channel2.ConversationItem
import app.channel2.ProfileCollectionNode
import app.channel2.ProfileNode
import app.channel2.RootNode
import app.channel2.SearchEngineNode
import app.channel2.ServiceContext
import app.alert.AlertParams
import app.docs.CoreActivityCallback
import app.html.HtmlParser
import app.json.JsonFactory
import app.webplugin.BrowserType
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.engine.plugin.Plugin
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.StringKey
import okhttp3.HttpUrl
import profile.actions.DimensionUtils

/**
 * The navigator of a screen's contexts: ServiceContext.createScope builds one on the root of the context chain, and
 * the navigation jobs of this package (opening articles, profiles, plugins, destinations) reach the app's services
 * through its [appContext]. Every destination reads its context and variables from the "navDestinationVariables"
 * argument; navigation runs through the NavController that hosts the view it starts from.
 */
class ActionHandler(@JvmField val appContext: RootNode) {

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
     * The destination that shows [context]: a sorted article shown in its own channel opens in the swipe pager, any
     * other article in the article detail; null for a context that no screen shows.
     */
    fun destinationOf(context: ServiceContext): Int? = when (context) {
        is ArticleItem -> {
            val article = context.articleDetail.article
            val channel = (context.parent as? ChannelContent)?.channel
            if (article.sort != null && channel != null && article.channelId == channel.id) {
                R.id.to_article_detail_pager
            } else {
                R.id.to_article_detail
            }
        }
        is ChannelContent -> R.id.nav_content
        is ProfileNode -> R.id.to_profile_detail
        is ProfileCollectionNode -> R.id.nav_profile
        is CommentContent -> R.id.commentsFragment
        is ConversationItem -> R.id.messageWallFragment
        is ComponentContent -> R.id.to_plugin
        is SearchEngineNode -> R.id.searchFragment
        else -> null
    }

    /** Opens the destination of [context] from [view], with [variables] for it; a context without one opens nothing. */
    fun navigate(view: View, variables: Map<*, *>?, context: ServiceContext) {
        val destinationId = destinationOf(context)
        if (destinationId == null) {
            Log.w("Navigation", "No destination shows " + context.javaClass.simpleName)
            return
        }
        navigateTo(view, destinationId, arguments(context, variables))
    }

    /** Opens an article; [fromSettings] marks it as opened from the settings page, which its destination reads. */
    fun open(article: ArticleItem, view: View, fromSettings: Boolean = false) {
        if (fromSettings) article.fromSettings = true
        navigate(view, null, article)
    }

    /** Opens a channel's article list; [fromSettings] as for an article. */
    fun open(channel: ChannelContent, view: View, fromSettings: Boolean = false) {
        if (fromSettings) channel.fromSettings = true
        navigate(view, null, channel)
    }

    /** Opens a channel's article list through [navController] (a filtered channel built for the view's host). */
    fun openChannel(channel: ChannelContent, view: View, navController: NavController) {
        view.post { navController.navigate(R.id.nav_content, arguments(channel, null)) }
    }

    /** Opens the stored channel [channelId]; an unknown channel opens nothing. */
    suspend fun openChannel(channelId: Long, view: View) {
        val channel = appContext.database().channelDao().getById(channelId).firstOrNull()
        if (channel == null) {
            Log.w("Navigation", "Unknown channel $channelId")
            return
        }
        withContext(Dispatchers.Main) { open(ChannelContent(channel, appContext), view) }
    }

    /**
     * Opens the stored article [articleId], under its channel [channelId] when that channel is stored, else under the
     * root; an unknown article opens nothing.
     */
    suspend fun openArticle(articleId: Long, channelId: Long?, view: View) {
        val found = appContext.database().articleStore().getById(articleId)
        val row = found.firstOrNull { channelId == null || it.article.channelId == channelId } ?: found.firstOrNull()
        if (row == null) {
            Log.w("Navigation", "Unknown article $articleId")
            return
        }
        val channel = appContext.database().channelDao().getById(row.article.channelId).firstOrNull()
        val parent: ServiceContext = channel?.let { ChannelContent(it, appContext) } ?: appContext
        val item = ArticleItem(ArticleDetail(row.article, row.source, row.tags, row.authorsProfile), parent)
        withContext(Dispatchers.Main) { open(item, view) }
    }

    /**
     * Routes a context to its screen. With [resolve], a profile known only by its uid or ruid (BasicProfileNode) is
     * first loaded (the database, then the profile repository) and its full profile opens; without, or for any other
     * context, the context opens as it is. A profile that can't be found shows the unknown-error alert.
     */
    suspend fun routeContext(context: ServiceContext, view: View, resolve: Boolean) {
        if (resolve && context is BasicProfileNode) {
            val basic = context.profile
            val profile = runCatching {
                basic.uid?.let { uid -> appContext.database().profileDao().getProfile(uid) ?: appContext.source.dependencies.locale.fetchProfileByName(uid) }
                    ?: basic.ruid?.let { ruid -> appContext.source.dependencies.locale.fetchProfileByUid(ruid) }
            }.getOrNull()
            withContext(Dispatchers.Main) {
                if (profile != null) {
                    navigate(view, null, ProfileNode(profile, context.parent ?: appContext))
                } else {
                    appContext.getDialogHelper().showDialog(
                        AlertParams.fromKeys(appContext.getLocalizer(), StringKey.UNKNOWN_ERROR_TITLE, StringKey.UNKNOWN_ERROR_MESSAGE)
                    )
                }
            }
            return
        }
        withContext(Dispatchers.Main) { navigate(view, null, context) }
    }

    /** Routes [context] from a click: [routeContext] with the profile resolved, on the main thread. */
    fun launchAction(view: View, context: ServiceContext) {
        GlobalScope.launch(Dispatchers.Main) { routeContext(context, view, true) }
    }

    /** Opens [context] from a click as it is. */
    fun handleAction(view: View, context: ServiceContext) {
        navigate(view, null, context)
    }

    /** Runs the item action of [context] (its menu's first entry): its destination, with [extras] for it. */
    fun onItemAction(view: View, extras: Map<*, *>?, context: ServiceContext) {
        navigate(view, extras, context)
    }

    /** Opens [context] from a click on one of its cells, with the cell's [data] as the destination's variables. */
    fun handleClick(view: View, data: Map<*, *>?, context: ServiceContext) {
        navigate(view, data, context)
    }

    /**
     * Opens a link tapped in the app: a universal link of an article (".../a/{id}", with ".../c/{id}" for its
     * channel) or of a channel opens that article or channel; any other link opens as a url.
     */
    suspend fun handleLink(url: HttpUrl, view: View) {
        val segments = url.pathSegments
        fun idAfter(marker: String): Long? =
            segments.indexOf(marker).takeIf { it >= 0 && it + 1 < segments.size }?.let { segments[it + 1].toLongOrNull() }
        val articleId = idAfter("a")
        val channelId = idAfter("c")
        when {
            articleId != null -> openArticle(articleId, channelId, view)
            channelId != null -> openChannel(channelId, view)
            else -> withContext(Dispatchers.Main) { openUrl(Uri.parse(url.toString()), null, view) }
        }
    }

    /**
     * Opens a url: with a browser type (given, else the config's default browser type), an http or https url opens in
     * the app's web screen (the plugin destination with the url); any other url, or none of those types, goes to the
     * activity as a VIEW intent for the app that handles it.
     */
    fun openUrl(uri: Uri, browserType: BrowserType?, view: View) {
        val type = browserType ?: appContext.config().settings().defaultBrowserType?.let { BrowserType.fromValue(it) }
        val scheme = uri.scheme?.lowercase()
        if (type != null && (scheme == "http" || scheme == "https")) {
            navigateTo(view, R.id.to_plugin, arguments(ComponentContent(appContext), mapOf("url" to uri.toString(), "tabType" to "url")))
        } else {
            appContext.coreLiveData.post(CoreActivityCallback { activity ->
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    Log.w("Navigation", "No app opens $uri", e)
                }
            })
        }
    }

    /**
     * Opens a plugin in the plugin destination: the plugin travels as JSON under "plugin", and [urlParams], when
     * given, under "pluginUrlParams".
     */
    fun openPlugin(plugin: Plugin, view: View, urlParams: Map<String, String?>?) {
        val pluginJson = JsonFactory.moshi().adapter(Plugin::class.java).toJson(plugin)
        val variables = if (urlParams != null) {
            mapOf("plugin" to pluginJson, "pluginUrlParams" to urlParams)
        } else {
            mapOf("plugin" to pluginJson)
        }
        val context = ComponentContent(appContext).apply { ready = true }
        navigateTo(view, R.id.to_plugin, arguments(context, variables))
    }

    /** Opens a profile's (or a comment's, an article's) destination with [extras] for it. */
    fun openProfile(view: View, extras: Map<*, *>?, target: ServiceContext) {
        navigate(view, extras, target)
    }

    /** Opens the people finder of a channel (its profile collection list) with [extras]. */
    fun openProfileStrict(view: View, extras: Map<*, *>?, channel: ChannelContent) {
        navigateTo(view, R.id.nav_profile, arguments(channel, extras))
    }

    /** Opens the channel of [channel] filtered to one source of its articles ([source]: the source's filter). */
    fun openSource(channel: ChannelContent, source: Map<String, Any?>, view: View) {
        navigateTo(view, R.id.nav_filter, arguments(channel, source))
    }

    /** Opens the user's bookmarks, from an article. */
    fun openBookmarks(view: View, article: ArticleItem) {
        navigateTo(view, R.id.bookmarksFragment, arguments(article, null))
    }

    /** The settings SECTION item: the channel index of the context. */
    fun openSection(view: View, context: ServiceContext) {
        navigateTo(view, R.id.indexFragment, arguments(context, null))
    }

    /** The settings DESTINATION item: the notification center of the context. */
    fun launchDestination(view: View, context: ServiceContext) {
        navigateTo(view, R.id.notificationCenterFragment, arguments(context, null))
    }

    /** The settings PAGE item: the bookmarks of the context, with [variables]. */
    fun openPage(view: View, variables: Map<*, *>?, context: ServiceContext) {
        navigateTo(view, R.id.bookmarksFragment, arguments(context, variables))
    }

    /** The settings SCREEN item: the messenger of the context. */
    fun openScreen(view: View, context: ServiceContext) {
        navigateTo(view, R.id.messengerFragment, arguments(context, null))
    }

    /** The settings PANEL item: the app's debug panel. */
    fun openPanel(view: View, context: ServiceContext) {
        navigateTo(view, R.id.appDebugFragment, arguments(context, null))
    }

    companion object {
        /** Opens the form to flag (give feedback on) the content of [context]. */
        @JvmStatic
        fun openFeedback(handler: ActionHandler, view: View, context: ServiceContext) {
            handler.navigateTo(view, R.id.flagContentFragment, handler.arguments(context, null))
        }

        /** Opens the filtered magazine of the channel [context] with the filter [variables]. */
        @JvmStatic
        fun openFilters(view: View, variables: Map<*, *>?, context: ServiceContext) {
            context.createScope().navigateTo(view, R.id.nav_filter, context.createScope().arguments(context, variables))
        }

        /** Opens the destination of [context] with [params] as its variables. */
        @JvmStatic
        fun openScreenWithParams(view: View, params: Map<*, *>?, context: ServiceContext) {
            context.createScope().navigate(view, params, context)
        }
    }
}
