package com.renmetix.androidcore

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import androidx.work.WorkManager
import app.core2.AppUtils
import app.group.ui.DispatchLambda
import app.navigation.ContactItem
import app.navigation.NavItemFactory
import app.reporter.editpost.EditPostActionLambda
import app.reporter.editpost.EditPostViewModel
import backend.BackendData
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.reporter.EditPostFragment
import com.renmetix.androidcore.engine.workers.ReporterWorker
import java.io.File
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

    /** Opens the editor from the news channel's bar item and writes a post with a picked image; gives the editor. */
    protected fun writeAPost(): EditPostFragment {
        startToTheTab()
        val magazine = fragment<MagazineFragment>()!!
        (NavItemFactory("new_post", null, null).create(magazine.viewModel.channelContext) as ContactItem)
            .onLongClick.invoke(magazine.requireView())
        assertTrue(waitFor { editorModel() != null })
        val model = editorModel()!!
        // The channel's reporter source is preselected.
        assertTrue(waitFor { model.draftState.value?.sources?.map { it.id } == listOf(12L) })
        model.updateTitle("Team lunch")
        DispatchLambda(1, model, EditPostViewModel::class.java, "updateContent", "", 0, 4)
            .invoke(EditingState(TextValue(AnnotatedString("Pizza on Friday")), 0L))
        // The phone has a document picker, which the user picks the image in.
        val files = ComponentName("org.example.files", "org.example.files.Picker")
        shadowOf(activity.packageManager).addActivityIfNotPresent(files)
        shadowOf(activity.packageManager).addIntentFilterForActivity(files, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("image/*")
        })
        model.onAddImages()
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertTrue(waitFor { editorModel()?.draftState?.value?.mediaItems?.size == 1 })
        return fragment<EditPostFragment>()!!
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
