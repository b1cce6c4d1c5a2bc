package com.renmetix.androidcore

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.session.SessionWorker
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.channel.ui.ChannelArticleScreen
import app.channel.ui.ChannelArticleScreenReceiver
import app.core2.AppUtils
import app.flags.FeatureFlags
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.widgets.configuration.AgendaAppWidgetConfigurationActivity
import com.renmetix.androidcore.content.widgets.configuration.ArticlesListAppWidgetConfigurationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import widgets.LOGIN_AGAIN_MESSAGE
import widgets.ScheduleWidgetReceiver

/** The home-screen widgets: placed and configured as the launcher does it, drawn, and refreshed by their worker. */
abstract class HomeScreenWidgetsTest : HostedAppTest() {

    protected val app get() = RuntimeEnvironment.getApplication()
    protected val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    private companion object {
        /** The id of the last widget placed: each test's widgets get ids of their own, as the drawing sessions go by them. */
        var placed = 100
    }

    /** Signs in through the login page, as SignOutTest does, with a work manager the test can drive. */
    protected fun signIn() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().build())
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
    }

    /** Places a widget of [receiver] on the home screen as the launcher does: bound to its provider, then updated. */
    protected fun place(receiver: Class<*>): Int {
        val provider = ComponentName(app, receiver)
        widgets.addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider; initialLayout = R.layout.widget_loading })
        val id = ++placed
        widgets.bindAppWidgetId(id, provider)
        // Robolectric hands a broadcast to every receiver of its action, even one naming its component: the widget's
        // URI keeps the update to the provider named, as the system sends it, so no other widget draws this id.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).setData(Uri.parse("appwidget://$id"))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        assertTrue(ticking(60_000) { WorkManager.getInstance(app).getWorkInfosByTag(SessionWorker::class.java.name).get().none { it.state == WorkInfo.State.RUNNING } })
        return id
    }

    /** [waitFor], with the main looper's clock moving on, as the widgets' drawing sessions wait on it. */
    protected fun ticking(millis: Long, check: () -> Boolean): Boolean = waitFor(millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        check()
    }

    /** Places a widget of [receiver], opens [screen] as the launcher opens its configuration, and picks [channel]. */
    protected fun <A : Activity> configure(receiver: Class<*>, screen: Class<A>, channel: String): Pair<Int, A> {
        val id = place(receiver)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, screen).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val config = Robolectric.buildActivity(screen, intent).setup().get()
        assertTrue(waitFor { nodes(config).any { it.text() == channel } })
        // Searches, picks the channel, then taps the bar's check button.
        nodes(config).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(channel.take(3)))
        assertTrue(waitFor { nodes(config).any { it.text() == channel } })
        nodes(config).first { it.text() == channel }.config[SemanticsActions.OnClick].action!!()
        waitFor(500) { false }
        nodes(config).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        assertTrue(waitFor { config.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(config).resultCode)
        return id to config
    }

    /** The widget's Glance state, read off the main thread while its looper runs (a drawing session may hold it there). */
    protected fun state(id: Int): Preferences {
        val read = CoroutineScope(Dispatchers.IO).async { ChannelArticleScreen().getAppWidgetState<Preferences>(app, GlanceAppWidgetManager(app).getGlanceIdBy(id)) }
        assertTrue(waitFor(30_000) { read.isCompleted })
        return runBlocking { read.await() }
    }

    protected fun nodes(activity: Activity): List<SemanticsNode> = allViews(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { root ->
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    protected fun SemanticsNode.text() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString("") { it.text }

    /** The texts a widget's view shows, its lists' rows among them. */
    protected fun drawn(view: View): List<String> = texts(view) + allViews(view).filterIsInstance<AdapterView<*>>().flatMap { list ->
        (0 until (list.adapter?.count ?: 0)).flatMap { texts(list.adapter.getView(it, null, list)) }
    }

    protected fun refreshWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ARTICLE_WIDGETS_REFRESH").get()

}

/** The configuration, the refresh and their widgets' state. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetsTest : HomeScreenWidgetsTest() {

    @Test
    fun theArticlesWidgetsConfigurationStoresThePickedChannelAndSchedulesTheRefresh() {
        signIn()
        // Offline mode's image download, waiting for an unmetered network, stays queued.
        FeatureFlags.scheduleSync(3, app, false)
        val (id, _) = configure(ChannelArticleScreenReceiver::class.java, ArticlesListAppWidgetConfigurationActivity::class.java, "News")
        assertEquals(1L, state(id)[ChannelArticleScreen.channelIdKey])
        assertEquals("platform_channel", state(id)[ChannelArticleScreen.channelCategoryKey])
        assertEquals(1, refreshWork().count { !it.state.isFinished })
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork(FeatureFlags.WORK_NAME).get().single().state)
    }

    @Test
    fun theAgendaWidgetsConfigurationStoresThePickedAgenda() {
        signIn()
        // The news channel as an agenda, as ScreensTest makes one.
        AppUtils.getComponents(app).database.openHelper.writableDatabase.execSQL("UPDATE Channel SET type = 'agenda' WHERE id = 1")
        val (id, _) = configure(ScheduleWidgetReceiver::class.java, AgendaAppWidgetConfigurationActivity::class.java, "News")
        assertEquals(1L, state(id)[ChannelArticleScreen.channelIdKey])
    }

    @Test
    fun theRefreshWorkerPassesAnInvalidTokenToTheWidgetsAndStopsWithNoneLeft() {
        signIn()
        val (id, _) = configure(ChannelArticleScreenReceiver::class.java, ArticlesListAppWidgetConfigurationActivity::class.java, "News")
        val work = refreshWork().single { !it.state.isFinished }.id
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        // The server ends the session: the refresh is refused with 498, which the widget shows.
        server.expireSession(AppUtils.getComponents(app).auth.session.tokenStore.authToken)
        driver.setAllConstraintsMet(work)
        driver.setPeriodDelayMet(work)
        assertTrue(ticking(30_000) { state(id)[ChannelArticleScreen.KEY_ERROR_CODE] == 498 })
        assertTrue(ticking(30_000) { widgets.getViewFor(id)?.let { texts(it) }?.contains(LOGIN_AGAIN_MESSAGE) == true })
        // The user removes the widget (the launcher forgets its id and tells the provider): the next run cancels the work.
        ReflectionHelpers.getField<MutableMap<Int, *>>(widgets, "widgetInfos").remove(id)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(ComponentName(app, ChannelArticleScreenReceiver::class.java))
            .setData(Uri.parse("appwidget://$id")).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        // The refused run's retry is due once its backoff has passed.
        assertTrue(ticking(30_000) {
            refreshWork().all { it.state == WorkInfo.State.CANCELLED }.also { cancelled -> if (!cancelled) driver.run { setAllConstraintsMet(work); setPeriodDelayMet(work) } }
        })
    }
}

/** The drawing of a configured widget, in a class (and so a process) of its own. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetDrawingTest : HomeScreenWidgetsTest() {

    @Test
    fun theConfiguredArticlesWidgetDrawsItsChannelsArticles() {
        signIn()
        val (id, _) = configure(ChannelArticleScreenReceiver::class.java, ArticlesListAppWidgetConfigurationActivity::class.java, "News")
        // The widgets' refresh (the work the configuration enqueued) runs: it redraws the widget, which draws its articles.
        val work = refreshWork().single { !it.state.isFinished }.id
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(work); setPeriodDelayMet(work) }
        val title = runBlocking { AppUtils.getComponents(app).database.articleStore().getArticlesForChannel(1L, "platform_channel") }.first().title!!
        assertTrue(ticking(30_000) { widgets.getViewFor(id)?.let { drawn(it) }?.containsAll(listOf("News", title)) == true })
    }
}

/** The articles widget's configuration before the app has its content, in a process of its own. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetSignInTest : HomeScreenWidgetsTest() {

    @Test
    fun beforeSignInTheConfigurationOffersNoChannel() {
        // The launcher binds the widget, then opens its configuration.
        val provider = ComponentName(app, ChannelArticleScreenReceiver::class.java)
        widgets.addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider; initialLayout = R.layout.widget_loading })
        widgets.bindAppWidgetId(7, provider)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, ArticlesListAppWidgetConfigurationActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        val config = Robolectric.buildActivity(ArticlesListAppWidgetConfigurationActivity::class.java, intent).setup().get()
        // The screen builds its root over the app's bundled config; no channel is stored before sign-in.
        assertTrue(waitFor { nodes(config).any { it.text().startsWith("Select the channel") } })
        assertTrue(nodes(config).none { it.text() == "News" })
    }
}
