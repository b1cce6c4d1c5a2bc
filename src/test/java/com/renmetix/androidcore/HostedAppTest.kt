package com.renmetix.androidcore

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.channel2.ChannelContent
import app.channel2.ServiceContext
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment
import app.channel2.RootNode
import app.birthdays.GalleryDestination
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmetix.androidcore.content.ContentFragment
import com.renmetix.androidcore.content.obvavex.birthdays.BirthdaysFragment
import com.renmetix.androidcore.grid.PagedGridView
import java.time.LocalDate
import androidx.work.Configuration
import androidx.work.WorkManager
import app.core2.AppUtils
import backend.BackendServer
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.magazine.MagazineFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app as a phone runs it, with the backend stand-in as the server: the app is created lazily (the subclasses run
 * with @LazyApplication), after the host has what a phone has (a device id, a key store) and the server address points
 * at the stand-in.
 */
abstract class HostedAppTest {
    protected lateinit var server: BackendServer
    protected lateinit var controller: ActivityController<CoreActivity>
    protected lateinit var activity: CoreActivity

    @Before
    fun startTheHost() {
        server = BackendServer.start(0)
        System.setProperty(app.channel.Config.SERVER_URL_PROPERTY, server.baseUrl())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        HostKeyStore.install()
    }

    @After
    fun stopTheHost() {
        server.stop()
        System.clearProperty(app.channel.Config.SERVER_URL_PROPERTY)
        // Glide keeps one instance a process, whose image loaders hold the app's components: each test's app gets its own.
        com.bumptech.glide.Glide.tearDown()
    }

    /**
     * Fetches the server's config through the app's own conf client, as an earlier run did, off the main thread while
     * the main looper runs (the refresh publishes on it).
     */
    protected fun refreshConfig() {
        val sync = AppUtils.getComponents(RuntimeEnvironment.getApplication()).sync
        val refresh = CoroutineScope(Dispatchers.IO).async { sync.refresh() }
        waitFor(60_000) { refresh.isCompleted }
        runBlocking { refresh.await() }
    }

    /** Launches CoreActivity and returns the entry name of the screen it reached. */
    protected fun launch(): String {
        // A phone's start-up provider initializes WorkManager before the first screen.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        }
        controller = Robolectric.buildActivity(CoreActivity::class.java).setup()
        activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        return destinationOf(activity)
    }

    protected fun destinationOf(activity: CoreActivity): String {
        val destination = Navigation.findNavController(activity, R.id.navigator_content).currentDestination!!
        return activity.resources.getResourceEntryName(destination.id)
    }

    /** Runs the main looper until [check] holds or [millis] have passed; the app's work off the main thread goes on. */
    protected fun waitFor(millis: Long = 20_000, check: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (true) {
            if (check()) return true
            if (System.currentTimeMillis() >= deadline) return false
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Opens the login screen and taps its button: the login page opens in the phone's browser. */
    protected fun openLoginPage() {
        val app = RuntimeEnvironment.getApplication()
        refreshConfig()
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
        })
        launch()
        activity.viewModel.toolbarState.show(R.id.reauthenticate)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("loginFragment", destinationOf(activity))
        val login = fragments().first { it.javaClass.simpleName == "LoginFragment" }
        viewIn<Button>(login.requireView())!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/login", shadowOf(activity).nextStartedActivity.data!!.path)
    }

    /** Hands CoreActivity the login page's redirect back to the app and waits up to [millis] for the content. */
    protected fun redirect(uri: String, millis: Long) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        waitFor(millis) { destinationOf(activity) == "contentFragment" }
    }

    /** Starts the app to its first tab, the magazine of the stand-in's channel. */
    protected fun startToTheTab() {
        refreshConfig()
        launch()
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
    }

    /** Opens the bookmarks list of the channel that shows [cell] (its bookmarks channel), once it shows [count] rows. */
    protected fun openTheBookmarksOf(cell: ServiceContext, count: Int): RecyclerView {
        val news = generateSequence(cell) { it.parent }.filterIsInstance<ChannelContent>().first()
        val bookmarks = ChannelContent(news.channel.copy(category = "bookmarks_channel", root = false), news.parent)
        fragment<MagazineFragment>()!!.findNavController().navigate(R.id.bookmarksFragment, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(bookmarks.toParcelable(), null))
        })
        assertTrue(waitFor { fragment<BookmarksFragment>()?.isResumed == true })
        val list = fragment<BookmarksFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(waitFor { list.adapter?.itemCount == count && list.childCount > 0 })
        return list
    }

    /** Opens the settings page from the first tab, as the nav bar's settings item does. */
    protected fun openTheSettingsPage() {
        fragment<MagazineFragment>()!!.findNavController().navigate(R.id.settingsFragment, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(RootNode.current()!!.toParcelable(), null))
        })
    }

    /** The phone's document picker, which [open] opens, gives [uri] as the user's pick of a [type] file. */
    protected fun pick(type: String, uri: Uri, open: () -> Unit) {
        val files = ComponentName("org.example.files", "org.example.files.Picker")
        shadowOf(activity.packageManager).addActivityIfNotPresent(files)
        shadowOf(activity.packageManager).addIntentFilterForActivity(files, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType(type)
        })
        open()
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Taps the last text view under [screen] that shows [text], or the row around it that takes the tap. */
    protected fun tapText(screen: View, text: String) {
        var view: View = allViews(screen).last { it is TextView && it.text.toString() == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** Every view of the tree under [view], itself first. */
    protected fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /** The texts that the text views under [view] show. */
    protected fun texts(view: View): List<String> = allViews(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The texts of the composed [node] and the nodes under it. */
    protected fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }

    /**
     * The texts the composed views under [view] show, once measured: Robolectric draws nothing, and a composed list
     * whose items changed is measured again only when it is drawn.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    protected fun composedTexts(view: View): List<String> = allViews(view).filterIsInstance<ViewRootForTest>()
        .onEach { it.measureAndLayoutForTest() }.flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Taps the composed node under [view] that shows [text] (its click action, as a tap runs it); false while there is none. */
    protected fun tapComposed(view: View?, text: String): Boolean = view != null && allViews(view).filterIsInstance<ViewRootForTest>().any { root ->
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
    }

    /** Taps the composed node under [view] holding an icon described [description]; false while there is none. */
    protected fun tapDescribed(view: View, description: String): Boolean = allViews(view).filterIsInstance<ViewRootForTest>().any { root ->
        fun described(node: SemanticsNode): Boolean =
            description in node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } || node.children.any { described(it) }
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && described(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
    }

    protected fun fragments(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    protected inline fun <reified T : Fragment> fragment(): T? = fragments().filterIsInstance<T>().firstOrNull()

    protected inline fun <reified T : View> viewIn(view: View): T? = viewIn(view, T::class.java)

    protected fun <T : View> viewIn(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewIn(group.getChildAt(it), type) } }

    /** Taps the first tab's nav bar item of the messenger (its click handler 1) or the notification center (9). */
    protected fun tapTheNavBarItem(handler: Int) {
        app.navigation.ClickHandler(handler, RootNode.current()!!).invoke(fragment<MagazineFragment>()!!.requireView())
    }

    /** From the magazine's [grid], the user opens the first cell's swipe pager, then taps its page (which opens the article's page). */
    protected fun openTheFirstArticlesPage(grid: PagedGridView) {
        grid.getChildAt(0).performClick()
        val pager = { fragments().firstOrNull { it.javaClass.simpleName == "ArticleDetailMagazineFragment" && it.isResumed }?.view }
        assertTrue(waitFor { pager()?.let { p -> allViews(p).any { it.id == R.id.magazine_page_title && it.isShown } } == true })
        var page: View = allViews(pager()!!).first { it.id == R.id.magazine_page_title && it.isShown }
        while (!page.hasOnClickListeners()) page = page.parent as View
        page.performClick()
    }

    /**
     * With a birthdays tab in the server's config (the people finder's [finder] settings) and the people's [births],
     * the user signs in and taps the birthdays tab; returns the tab's list.
     */
    protected fun openTheBirthdaysTab(finder: Map<String, Any>, births: Map<String, LocalDate>): GalleryDestination {
        server.changeConfig { config ->
            config["peopleFinder"] = finder
            config["profiles"] = mapOf("enabled" to true)
            @Suppress("UNCHECKED_CAST")
            ((config["layout"] as Map<*, *>)["tabs"] as MutableList<Any?>).add(mapOf("type" to "birthdays", "title" to "Birthdays"))
        }
        births.forEach { (uid, date) -> server.setDateOfBirth(uid, date.toString()) }
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        val tabs = fragment<ContentFragment>()!!.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        assertTrue(waitFor { tabs.menu.size() == 3 })
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        assertTrue(waitFor { fragment<BirthdaysFragment>()?.viewModel != null })
        return fragment<BirthdaysFragment>()!!.viewModel!!
    }

    /** The user signs in through the login page and reaches the first tab. */
    protected fun signInToTheTab() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
    }

    /**
     * The user signs in, as the stand-in's sign-in and messenger's user (u-105, Frank Mulder), and opens the messenger
     * from the first tab's nav bar.
     */
    protected fun signInToTheMessenger() {
        signInToTheTab()
        tapTheNavBarItem(1)
    }
}
