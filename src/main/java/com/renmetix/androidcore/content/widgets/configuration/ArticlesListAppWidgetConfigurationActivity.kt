/*
 * An app-widget configuration activity lets the user pick the channel that one home-screen widget
 * shows, and stores that choice in the widget's Glance state. onCreate marks the result as
 * cancelled, reads the platform widget id from the launching intent, maps it to a GlanceId and
 * starts ArticlesConfigScreen, whose content is drawn through ChannelSelection or LoginRequired.
 * Picking a channel and pressing the check button runs saveSelection. It writes the channel id and
 * category, redraws the widget, schedules the shared periodic refresh again and returns RESULT_OK.
 * The widgetId set in onCreate is the state that getWidgetState and saveSelection both read.
 */
package com.renmetix.androidcore.content.widgets.configuration

import android.appwidget.AppWidgetManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.renmetix.androidcore.engine.workers.ArticleAppWidgetsRefreshWorker
import app.channelsource.sync.ChannelSourceSync
import kotlinx.coroutines.launch
import app.channel2.ChannelContent
import app.channel2.RootNode
import app.analytics.ContentType
import app.channel.ui.ChannelArticleScreen
import app.widget.ArticlesConfigScreen
import java.util.concurrent.TimeUnit

/**
 * The class is open and getWidgetState, loadChannels and updateWidget are open, so a subclass can
 * swap where state, channels and redraws come from, while onCreate stays final.
 */
open class ArticlesListAppWidgetConfigurationActivity : ComponentActivity() {

    /**
     * Stays INVALID_WIDGET_ID until onCreate reads the intent extra; only that value is treated as
     * "no widget".
     */
    private var appWidgetId = INVALID_WIDGET_ID
    /**
     * Assigned in onCreate before any use; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var appWidgetManager: GlanceAppWidgetManager
    /**
     * Null when the intent carried no valid id; getWidgetState then returns null and saveSelection
     * finishes without saving.
     */
    private var widgetId: GlanceId? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set first so that backing out, or finishing early below, tells the host the
        // configuration was cancelled and the widget is not placed.
        setResult(RESULT_CANCELED)
        // A null intent, missing extras or a missing key all collapse to INVALID_WIDGET_ID.
        appWidgetId = intent?.extras
            ?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, INVALID_WIDGET_ID)
            ?: INVALID_WIDGET_ID

        appWidgetManager = GlanceAppWidgetManager(this)

        widgetId =
            appWidgetId
                .takeUnless { id -> id == INVALID_WIDGET_ID }
                ?.let { id -> appWidgetManager.getGlanceIdBy(id) }

        // The screen loads the config when it is not cached and builds its own root over it; without a config a login
        // prompt is shown instead.
        lifecycleScope.launch { ArticlesConfigScreen(this@ArticlesListAppWidgetConfigurationActivity)() }

        // The screen launched above runs in lifecycleScope, so finishing here ends that coroutine
        // once the activity is destroyed.
        if (appWidgetId == INVALID_WIDGET_ID) {
            finish()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun ChannelSelection(
        root: RootNode,
        channels: List<ChannelContent>,
        widgetState: Preferences?,
        modifier: Modifier = Modifier
    ) {
        // The channel stored in the widget state, if it is still one of the offered channels
        val initialChannel = widgetState?.get(ChannelArticleScreen.channelIdKey)?.let { channelId ->
            widgetState[ChannelArticleScreen.channelCategoryKey]?.let { category ->
                channels.firstOrNull { it.channel.id == channelId && it.channel.category == category }
            }
        }
        // remember without keys keeps the user's pick across recompositions, and initialChannel is
        // only read on the first composition.
        var selectedChannel by remember { mutableStateOf(initialChannel) }
        var searchText by remember { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()

        Column(modifier) {
            // The check action does nothing until a channel is selected, so a widget is never
            // saved without a channel.
            TopAppBar(
                title = { Text("Widget configuration") },
                actions = {
                    IconButton(onClick = {
                        selectedChannel?.let { channel ->
                            scope.launch { saveSelection(channel) }
                        }
                    }) {
                        Icon(Icons.Default.Check, contentDescription = null)
                    }
                }
            )
            Column(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                Text(
                    "Select the channel you want to display content from",
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.subtitle1
                )
                // With active fixed to false and an empty content slot, the bar only acts as a
                // text field, and results appear in the LazyColumn below.
                SearchBar(
                    query = searchText ?: "",
                    onQueryChange = { searchText = it },
                    onSearch = { searchText = it },
                    active = false,
                    onActiveChange = {},
                    modifier = Modifier.padding(top = 16.dp),
                    placeholder = { Text("Search") },
                    leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) }
                ) {}
                LazyColumn {
                    // Matching is case-insensitive on the substring, e.g. a query of "new" keeps
                    // both "News" and "Renewal".
                    val query = searchText.orEmpty()
                    items(channels.filter { it.channel.name.contains(query, ignoreCase = true) }) { item ->
                        Text(
                            text = item.channel.name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { selectedChannel = item }
                                .padding(vertical = 12.dp)
                        )
                    }
                }
            }
        }
    }

    @Composable
    internal fun LoginRequired() {
        Box(contentAlignment = Alignment.Center) {
            Text("You must first login inside the app to be able to configure a widget")
        }
    }

    /**
     * Reads the Glance preferences through ChannelArticleScreen's state definition, the same store
     * saveSelection writes to, so a stored channel can be preselected.
     */
    open suspend fun getWidgetState(): Preferences? {
        val widgetId = this.widgetId ?: return null
        return ChannelArticleScreen().getAppWidgetState<Preferences>(this, widgetId)
    }

    /**
     * Keeps a channel only if it has at least one source of kind "platform_channel", its content
     * type is not AGENDA and its type is not "_appcontent". Each kept channel is wrapped with the
     * root as ChannelContent.
     */
    open suspend fun loadChannels(root: RootNode): List<ChannelContent> {
        return root.database().channelDao().getAll()
            .filter { channel ->
                val sources: ChannelSourceSync = root.database().channelSourceSync()
                sources.count(channel.id, "platform_channel") > 0 &&
                    channel.contentType != ContentType.AGENDA &&
                    channel.type != "_appcontent"
            }
            .map { channel -> ChannelContent(channel, root) }
    }

    /**
     * The steps run in a fixed order: the state is written before the redraw so the widget reads
     * the new channel, and the result is set last, just before finishing.
     */
    suspend fun saveSelection(channelContent: ChannelContent) {
        val widgetId = this.widgetId
        if (widgetId == null) {
            finish()
            return
        }

        updateAppWidgetState(this, widgetId) { preferences ->
            preferences[ChannelArticleScreen.channelIdKey] = channelContent.channel.id
            preferences[ChannelArticleScreen.channelCategoryKey] = channelContent.channel.category
        }

        // Cancels only the widget refresh job; the refresh is enqueued again below.
        WorkManager.getInstance(this).cancelUniqueWork("ARTICLE_WIDGETS_REFRESH")

        // Redraws only this widget now instead of waiting for the periodic refresh.
        updateWidget(widgetId)

        // Refresh all article widgets every 15 minutes while a network connection is available
        val request = PeriodicWorkRequestBuilder<ArticleAppWidgetsRefreshWorker>(15, TimeUnit.MINUTES)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        // WorkManager's periodic interval cannot be shorter than 15 minutes. REPLACE, following
        // the cancel above, leaves exactly one refresh job under this unique name.
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(
                "ARTICLE_WIDGETS_REFRESH",
                ExistingPeriodicWorkPolicy.REPLACE,
                request
            )

        // The launching intent still carries EXTRA_APPWIDGET_ID, which the host reads together
        // with RESULT_OK to keep the widget.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Asks ChannelArticleScreen to render this one GlanceId again from its current state.
     */
    open suspend fun updateWidget(widgetId: GlanceId) {
        ChannelArticleScreen().update(this, widgetId)
    }

    companion object {
        /**
         * The platform's invalid-id constant, used both as the default for a missing extra and as
         * the "no widget" marker.
         */
        private const val INVALID_WIDGET_ID = AppWidgetManager.INVALID_APPWIDGET_ID

        /** The notice of LoginRequired. */
        private const val LOGIN_REQUIRED_TEXT = "You must first login inside the app to be able to configure a widget"

        /**
         * [ChannelSelection] of [activity], as the configuration's themed content (app.widget.ArticlesConfigLambda)
         * calls it; a null [modifier] is the plain one.
         */
        @JvmStatic
        @Composable
        fun showArticles(
            activity: ArticlesListAppWidgetConfigurationActivity,
            root: RootNode,
            channels: List<ChannelContent>,
            widgetState: Preferences?,
            modifier: Modifier? = null,
        ) {
            // Modifier here is the empty companion modifier, so a null argument adds no layout
            // changes.
            activity.ChannelSelection(root, channels, widgetState, modifier ?: Modifier)
        }

        /**
         * The activity's content when no config could be had, its login-required notice (LoginRequired), for the
         * composer stand-in T.p_2 (app.swipe.ComposeLambda case 16).
         */
        @JvmStatic
        fun Content(activity: ArticlesListAppWidgetConfigurationActivity, composer: T.p_2, changed: Int) {
            // Emits the same notice that LoginRequired shows as a Compose Text.
            composer.emitText(LOGIN_REQUIRED_TEXT)
        }
    }
}
