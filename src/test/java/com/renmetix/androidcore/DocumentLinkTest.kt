package com.renmetix.androidcore

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.article.JsBridge
import app.channel2.ArticleItem
import app.channel2.ChannelContent
import app.channel2.ServiceContext
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.engine.article.ArticleWebView
import com.renmetix.androidcore.grid.PagedGridView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * An article's page with a link to a document (the user's tap on it): each test class that opens it runs in a JVM of
 * its own, since the file provider keeps the app's folders of the first test that asks it.
 */
abstract class ArticleDocumentLinkTest : HostedAppTest() {

    protected val app get() = RuntimeEnvironment.getApplication()

    /** The link of the article's "Quarterly report", a file on the intranet of article 1001, as its page posts it. */
    protected open val link = "o4c-external-link://?url=" + Uri.encode("https://intranet.example.com/files/report?o4c_art=1001") + "&title=Q1&extension=pdf"

    /** Opens article 1001, whose body links to the report, from the tab and returns its page's bridge. */
    protected fun openTheArticlesPage(): JsBridge {
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        val news = generateSequence<ServiceContext>(grid.cells!![0]!!.context) { it.parent }.filterIsInstance<ChannelContent>().first()
        val components = AppUtils.getComponents(app)
        components.database.openHelper.writableDatabase.execSQL("UPDATE Article SET content = ? WHERE id = ?",
            arrayOf<Any>("<p>See the <a href=\"${link.replace("&", "&amp;")}\">Quarterly report</a>.</p>", 1001L))
        val row = runBlocking { components.database.articleStore().getById(1001L).first() }
        val article = ArticleItem.from(row, news)
        fragment<MagazineFragment>()!!.findNavController().navigate(R.id.articleDetailFragment, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(article.toParcelable(), null))
        })
        assertTrue(waitFor { fragment<ArticleDetailFragment>()?.isResumed == true })
        val web = fragment<ArticleDetailFragment>()!!.requireView().findViewById<WebView>(R.id.web_view)!!
        assertTrue(waitFor { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("Quarterly report") == true })
        return shadowOf(web).getJavascriptInterface(ArticleWebView.BRIDGE_NAME) as JsBridge
    }

    /** The phone is online: its network reaches the internet. */
    protected fun goOnline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /** The user taps the link: the page posts it to the app. */
    protected fun JsBridge.tapTheLink() = postMessage("{\"type\":\"link\",\"link\":\"$link\"}")
}

/** A document link in an article's page: the cached file opens through the file provider, offline a later download is offered. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DocumentLinkTest : ArticleDocumentLinkTest() {

    @Test
    fun aCachedDocumentOpensAndOfflineALaterDownloadIsOffered() {
        val page = openTheArticlesPage()
        val cached = File(app.cacheDir, "documents/Q1_report.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4") }
        page.tapTheLink()
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content://com.renmetix.androidcore.fileprovider/cache/documents/Q1_report.pdf", view.data.toString())
        // Offline with nothing cached: the app offers the download for later, and a yes queues it until online.
        cached.delete()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        page.tapTheLink()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { WorkManager.getInstance(app).getWorkInfosByTag("WORK_DOWNLOADS").get().singleOrNull()?.state == WorkInfo.State.ENQUEUED })
    }
}

/** The download of a document link opened online (ProxyDownloadFileWorker): through the stand-in's proxy, with its notifications. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DocumentDownloadTest : ArticleDocumentLinkTest() {

    @Test
    fun anOpenedDocumentDownloadsThroughTheProxyAndItsNotificationOpensIt() {
        val page = openTheArticlesPage()
        goOnline()
        page.tapTheLink()
        val file = File(app.cacheDir, "documents/Q1_report.pdf")
        assertTrue(waitFor(30_000) { file.exists() && file.readText().startsWith("%PDF") })
        assertEquals(mapOf("url" to "https://intranet.example.com/files/report", "type" to "application/pdf", "art" to "1001"),
            server.proxyRequests().last().filterKeys { it in setOf("url", "type", "art") })
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(waitFor { notifications.allNotifications.any { shadowOf(it).contentTitle == "Download completed" } })
        // The user taps the notification: the file opens.
        notifications.allNotifications.first { shadowOf(it).contentTitle == "Download completed" }.contentIntent.send()
        val view = shadowOf(app).nextStartedActivity
        assertEquals("content://com.renmetix.androidcore.fileprovider/cache/documents/Q1_report.pdf", view.data.toString())
    }
}

/** The download of a document link when the config names no file proxy (ExternalDownloadFileWorker): straight from its server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DirectDocumentDownloadTest : ArticleDocumentLinkTest() {

    /** The report as a file on the stand-in, which serves it directly. */
    override val link: String get() = "o4c-external-link://?url=" + Uri.encode(server.baseUrl() + "files/report") + "&title=Q1&extension=pdf"

    @Test
    fun withNoFileProxyAnOpenedDocumentDownloadsDirectly() {
        server.changeConfig { it.remove("imageProxy") }
        val page = openTheArticlesPage()
        goOnline()
        page.tapTheLink()
        val file = File(app.cacheDir, "documents/Q1_report.pdf")
        assertTrue(waitFor(30_000) { file.exists() && file.readText().startsWith("%PDF") })
        assertTrue(server.proxyRequests().none { it["type"] == "application/pdf" })
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(waitFor { notifications.allNotifications.any { shadowOf(it).contentTitle == "Download completed" } })
    }
}
