package com.renmetix.androidcore

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.text.AnnotatedString
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.binding.MultiClickListener
import app.core2.AppUtils
import app.docs.MediaHelper
import app.core2.ScreenDependencies
import app.group.ui.DispatchLambda
import app.navigation.ContactItem
import app.navigation.NavItemFactory
import app.reporter.editpost.EditPostActionLambda
import app.reporter.editpost.EditPostViewModel
import backend.BackendData
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.reporter.EditPostFragment
import com.renmetix.androidcore.content.reporter.tags.EditPostTagsFragment
import java.util.Locale
import localization.StringKey
import com.renmetix.androidcore.engine.workers.ReporterWorker
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import textinput.EditingState
import textmodel.TextValue

/**
 * Writing a post from the news channel's "new post" bar item (the post editor: title, text, an image from the picker,
 * the channel's reporter source) and publishing it, which ReporterWorker sends to the server. Each test class runs in
 * a JVM of its own (WorkManager is one a process).
 */
abstract class ReporterPostTest : HostedAppTest() {
    protected val picked by lazy {
        File(RuntimeEnvironment.getApplication().cacheDir, "picked.png").apply {
            writeBytes(BackendData::class.java.classLoader!!.getResourceAsStream("backend/cover.png")!!.readBytes())
        }
    }

    /** Opens the editor from the news channel's bar item; gives its view model once the reporter source is preselected. */
    protected fun openTheEditor(): EditPostViewModel {
        startToTheTab()
        val magazine = fragment<MagazineFragment>()!!
        (NavItemFactory("new_post", null, null).create(magazine.viewModel.channelContext) as ContactItem)
            .onLongClick.invoke(magazine.requireView())
        assertTrue(waitFor { editorModel() != null })
        val model = editorModel()!!
        // The channel's reporter source is preselected.
        assertTrue(waitFor { model.draftState.value?.sources?.map { it.id } == listOf(12L) })
        return model
    }

    /** Opens the editor from the news channel's bar item and writes a post with a picked image; gives the editor. */
    protected fun writeAPost(): EditPostFragment {
        val model = openTheEditor()
        model.updateTitle("Team lunch")
        DispatchLambda(1, model, EditPostViewModel::class.java, "updateContent", "", 0, 4)
            .invoke(EditingState(TextValue(AnnotatedString("Pizza on Friday")), 0L))
        // The user chooses the library in the add button's choice and picks the image in the phone's document picker.
        pick("image/*", Uri.fromFile(picked)) { model.onAddImages(); choose("mediaPicker.chooseFromLibrary") }
        assertTrue(waitFor { editorModel()?.draftState?.value?.mediaItems?.size == 1 })
        return fragment<EditPostFragment>()!!
    }

    /** Taps the item of the capture choice (the editor's add buttons show it) that shows the text at [path]. */
    protected fun choose(path: String) {
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val label = ScreenDependencies.from(activity).strings().getString(path)
        shadowOf(list).performItemClick((0 until list.adapter.count).first { list.adapter.getItem(it) == label })
    }

    protected fun editorModel(): EditPostViewModel? =
        fragment<EditPostFragment>()?.takeIf { it.isResumed }?.let { runCatching { it.viewModel }.getOrNull() }
}

/** The post editor: the draft survives leaving the screen, and the published post is stored in its channel. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReporterTest : ReporterPostTest() {

    @Test
    fun aWrittenPostSurvivesLeavingTheScreenAndPublishedShowsInItsChannel() {
        writeAPost()
        // The screen goes away and comes back (the activity is recreated): the draft is still there.
        controller.recreate()
        activity = controller.get()
        assertTrue(waitFor { editorModel()?.draftState?.value?.title == "Team lunch" })
        assertEquals("Pizza on Friday", editorModel()!!.draftState.value!!.content)
        assertEquals(1, editorModel()!!.draftState.value!!.mediaItems.size)

        EditPostActionLambda(fragment<EditPostFragment>()!!, 2).invoke()
        // The post's work is enqueued and its article is stored in the news channel, which shows it.
        val work = { WorkManager.getInstance(activity).getWorkInfosByTag(ReporterWorker::class.java.name).get() }
        assertTrue(waitFor { work().isNotEmpty() })
        val articles = AppUtils.getComponents(activity).database.articleDao()
        assertTrue(waitFor {
            runBlocking { articles.findByWorkUuid(work().first().id.toString()) + articles.getById(3001L).map { it.article } }
                .any { it.title == "Team lunch" && it.channelId == 1L && it.sourceId == 12L }
        })
    }

}

/** ReporterWorker: the published post's image and the post reach the server, whose article is stored in the channel. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReporterWorkerTest : ReporterPostTest() {

    @Test
    fun thePublishingWorkerUploadsTheImageAndPostsTheArticle() {
        EditPostActionLambda(writeAPost(), 2).invoke()
        val articles = AppUtils.getComponents(activity).database.articleDao()
        assertTrue(waitFor(30_000) { runBlocking { articles.getById(3001L) }.isNotEmpty() })
        // The image reached the server's upload API, and the post names it as its image, in the reporter source.
        assertArrayEquals(picked.readBytes(), server.uploadedImage("1"))
        val post = server.reporterPosts().single()
        assertEquals("POST", post["method"])
        val body = post["body"] as Map<*, *>
        assertEquals(listOf(12.0), body["channelIds"])
        val article = body["article"] as Map<*, *>
        assertEquals("Team lunch", article["title"])
        assertEquals(listOf("img" to server.baseUrl() + "upload-media/image/1"),
            (article["content"] as List<*>).map { (it as Map<*, *>)["type"] to it["url"] })
        // The server's article takes the place of the one stored while it was sent, in the news channel.
        val stored = runBlocking { articles.getById(3001L) }
        assertEquals(listOf(1L to 12L), stored.map { it.article.channelId to it.article.sourceId })
    }
}

/** A post's video: picked in the editor, ReporterWorker uploads it through the Vimeo add-in, and the post names it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReporterVideoTest : ReporterPostTest() {

    @Test
    fun aPickedVideoReachesTheServerThroughTheAddInWithItsCover() {
        val model = openTheEditor()
        model.updateTitle("Team lunch")
        // The phone's media retriever reads the video's first frame (its cover); the video compressor has left its
        // copy at the post's size in the media cache, which the worker sends.
        val cache = MediaHelper.getMediaCacheDir(activity)
        val video = MediaHelper.contentUri(activity, File(cache, "clip.mp4").apply { writeBytes(ByteArray(4096)) })
        File(cache, "clip_64x48.mp4").writeBytes(ByteArray(2048) { it.toByte() })
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(activity, video), 0L,
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888))
        pick("video/*", video) { model.onAddVideo(); choose("mediaPicker.chooseFromLibrary") }
        assertTrue(waitFor { editorModel()?.draftState?.value?.mediaItems?.size == 1 })
        EditPostActionLambda(fragment<EditPostFragment>()!!, 2).invoke()
        assertTrue(waitFor(30_000) { server.reporterPosts().isNotEmpty() })
        // The add-in (7) got the compressed video, and the post names it and its uploaded cover.
        assertEquals(2048, server.uploadedVideo("7", "1")!!["received"])
        val article = (server.reporterPosts().single()["body"] as Map<*, *>)["article"] as Map<*, *>
        assertEquals(listOf(listOf("addin-vimeo", server.baseUrl() + "upload-media/addin/7/vimeo/1",
            server.baseUrl() + "upload-media/image/1")),
            (article["content"] as List<*>).map { (it as Map<*, *>).let { m -> listOf(m["type"], m["url"], m["cover"]) } })
    }
}

/** ReporterWorker's failures: a server error is retried after the backoff; an ended token (498) fails the post. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReporterWorkerFailureTest : ReporterPostTest() {

    @Test
    fun aServerErrorIsRetriedAndAnEndedSessionFailsThePostWithItsCode() {
        server.failNextReporterPosts(503, 498)
        openTheEditor().updateTitle("Team lunch")
        EditPostActionLambda(fragment<EditPostFragment>()!!, 2).invoke()
        val work = { WorkManager.getInstance(activity).getWorkInfosByTag(ReporterWorker::class.java.name).get().singleOrNull() }
        assertTrue(waitFor(30_000) { work()?.run { state == WorkInfo.State.ENQUEUED && runAttemptCount == 1 } == true })
        // The retry runs once WorkManager's backoff (30 s) has passed; the server answers it with 498 (token ended).
        Thread.sleep(30_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue("${work()}", waitFor(30_000) { work()?.state == WorkInfo.State.FAILED })
        assertEquals(498, work()!!.outputData.getInt("ERROR_CODE", 0))
        assertTrue("ARTICLE_ID" in work()!!.outputData.keyValueMap)
        assertTrue(server.reporterPosts().isEmpty())
    }
}

/**
 * The post's tags: picked on the tags screen the editor opens, among the suggestions the server sends (GET tags), and
 * sent with the published post.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PostTagsTest : ReporterPostTest() {

    /** Taps the node under [view] that shows [text], once it is there. */
    private fun tap(view: () -> View?, text: String) {
        assertTrue(waitFor { tapComposed(view(), text) })
    }

    @Test
    fun aSuggestedTagPickedOnTheTagsScreenIsStoredOnThePostAndSentWithIt() {
        openTheEditor()
        val title = ScreenDependencies.from(activity).strings().get(StringKey.SOCIAL_WALL_TAGS_TITLE).uppercase(Locale.ROOT)
        tap({ fragment<EditPostFragment>()?.view }, title)
        // The tags screen offers the server's suggestions; the user picks one and saves.
        tap({ fragment<EditPostTagsFragment>()?.view }, "Lunch")
        val tags = fragment<EditPostTagsFragment>()!!
        MultiClickListener(tags.viewModel!!.tagsAction, 6).onClick(tags.requireView())
        // Back in the editor, the post holds the tag, and published it reaches the server with it.
        assertTrue(waitFor { editorModel()?.draftState?.value?.tags == listOf("Lunch") })
        EditPostActionLambda(fragment<EditPostFragment>()!!, 2).invoke()
        assertTrue(waitFor(30_000) { server.reporterPosts().isNotEmpty() })
        assertEquals(listOf("Lunch"), (server.reporterPosts().single()["body"] as Map<*, *>)["tags"])
    }
}
