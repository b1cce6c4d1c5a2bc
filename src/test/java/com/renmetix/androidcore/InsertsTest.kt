package com.renmetix.androidcore

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.core2.AppUtils
import com.renmetix.androidcore.content.forms.quiz.QuizFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.settings.BasicTableFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.inserts.articles.ArticlesBricksView
import com.renmetix.androidcore.engine.inserts.carousel.ArticlesCarouselView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** The inserts that the config places in a channel's list (its selector "noticeboard": channel 3), and the forms among them. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class InsertsTest : HostedAppTest() {

    /**
     * Starts the app, adds the channel "Noticeboard" (id 3) with an agenda channel (id 4) and its event under it, and
     * opens it from the channel index; gives its screen.
     */
    private fun openTheNoticeboard(): NavController {
        startToTheTab()
        val database = AppUtils.getComponents(RuntimeEnvironment.getApplication()).database
        runBlocking {
            database.channelDao().insert(Channel(3, "platform_channel", "channel", null, "Noticeboard", true, 3, 0, "t3", null, null))
            database.channelDao().insert(Channel(4, "platform_channel", "agenda", null, "Events", false, 4, 0, "t4", null, null))
        }
        database.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO ChannelChannel VALUES (3, 'platform_channel', 4, 'platform_channel', 0)")
        database.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO Article (id, channelId, channelCategory, sourceId, descr, meta, sort, liked, coverMedia) " +
            "VALUES (2001, 4, 'platform_channel', 10, 'Drinks on the roof terrace', '{\"start\":\"2026-12-20T10:00:00.000Z\"}', 1, 0, 0)")
        val nav = fragment<MagazineFragment>()!!.findNavController()
        openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("All channels") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "All channels")
        assertTrue(waitFor { activity.findViewById<View>(R.id.index_list)?.let { texts(it).contains("Noticeboard") } == true })
        tapText(activity.findViewById(R.id.index_list)!!, "Noticeboard")
        assertTrue(waitFor { nav.currentDestination?.id == R.id.masterDetailFragment })
        return nav
    }

    private fun screen(): View? = fragments().lastOrNull { it.javaClass.simpleName == "MasterDetailFragment" && it.isResumed }?.view

    /** The texts the channel's list shows once scrolled to its [position]. */
    private fun textsAt(position: Int): List<String> = screen()?.let { screen ->
        viewIn<RecyclerView>(screen)!!.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        texts(screen)
    }.orEmpty()

    @Test
    fun aChannelShowsTheInsertsItsConfigPlaces() {
        openTheNoticeboard()
        // The header first, then the poll, the news channel's articles as bricks (the selector "settings-news"), the survey.
        assertTrue(waitFor { textsAt(0).containsAll(listOf("This week's notices", "Where should the summer party be?", "Town hall on Friday")) })
        assertTrue(texts(viewIn<ArticlesBricksView>(screen()!!)!!).contains("Town hall on Friday"))
        assertTrue(waitFor { textsAt(3).contains("Canteen survey") })
        // Then the quiz, the ad banner's picture and the news channel's newest article in a carousel.
        assertTrue(waitFor { textsAt(4).contains("Canteen quiz") })
        assertTrue(waitFor { textsAt(5).run { allViews(screen()!!).any { it is ImageView && it.contentDescription == "Advertisement" } } })
        // A tap on the ad opens its link in the app that shows it.
        allViews(screen()!!).first { it is ImageView && it.contentDescription == "Advertisement" }.performClick()
        assertTrue(waitFor { shadowOf(activity).nextStartedActivity?.data?.toString() == "https://shop.example/summer" })
        assertTrue(waitFor { textsAt(6).run { viewIn<ArticlesCarouselView>(screen()!!)?.let { texts(it).contains("Password change reminder") } } == true })
        // The calendar (the agenda channel's row): its next event's date and description.
        assertTrue(waitFor { textsAt(7).run { composedTexts(screen()!!).containsAll(listOf("DEC", "Drinks on the roof terrace")) } })
        // The quiz's button opens the quiz.
        viewIn<Button>(allViews(screen()!!).first { it is TextView && it.text.toString() == "Canteen quiz" }.parent as View)!!.performClick()
        assertTrue(waitFor { fragment<QuizFragment>()?.view?.let { texts(it).contains("Which dish is served on Mondays?") } == true })
    }

    @Test
    fun aPollAndASurveyAreAnsweredAndSent() {
        val nav = openTheNoticeboard()
        assertTrue(waitFor { textsAt(0).contains("Where should the summer party be?") })
        tapText(screen()!!, "Where should the summer party be?")
        assertTrue(waitFor { fragment<BasicTableFragment>()?.view?.let { texts(it).contains("On the beach") } == true })
        tapText(fragment<BasicTableFragment>()!!.requireView(), "On the beach")
        // The vote reaches the server as the poll's form event; the thank-you shows, then the results.
        assertTrue(waitFor(60_000) { server.inboxMessages().any { it["msgtype"] == "form" && (it["formId"] as Number).toInt() == 41 && it["responses"].toString().contains("response=1") } })
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().dismiss()
        // The results: "On the beach" has three of the four votes.
        assertTrue(waitFor { allViews(fragment<BasicTableFragment>()!!.requireView()).any { it is ProgressBar && it.progress == 75 } })
        nav.popBackStack(R.id.masterDetailFragment, false)
        assertTrue(waitFor { textsAt(3).contains("Canteen survey") })
        // The survey's cell opens it with its button.
        val survey = allViews(screen()!!).first { it is TextView && it.text.toString() == "Canteen survey" }
        viewIn<Button>(survey.parent as View)!!.performClick()
        assertTrue(waitFor { fragment<BasicTableFragment>()?.view?.let { texts(it).contains("Every day") } == true })
        tapText(fragment<BasicTableFragment>()!!.requireView(), "Every day")
        val table = fragment<BasicTableFragment>()!!.viewModel!!.parent as survey.form.SurveyViewModel
        assertTrue(waitFor { table.items.all { (it as survey.form.SurveyItem).errorMessage == null } })
        tapText(fragment<BasicTableFragment>()!!.requireView(), texts(fragment<BasicTableFragment>()!!.requireView()).last())
        assertTrue(waitFor(60_000) { server.inboxMessages().any { it["msgtype"] == "form" && (it["formId"] as Number).toInt() == 42 && it["responses"].toString().contains("response=1") } })
    }
}
