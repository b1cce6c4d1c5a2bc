/*
 * Drives the signed-in app through its screens under Robolectric and checks what the UI and the
 * stored data show after each step. The first test opens the Welcome tour row in settings. It
 * takes the wizard through both of its steps, checks that "welcome" lands in the user's
 * completedWizards preference, and checks that the table's reset clears it. The second test posts
 * a comment from an article's page bar, edits it through the row's popup menu, opens its replies
 * and goes back. Each step waits on a condition that reads the current fragment again, because
 * fragments are replaced as the screens change.
 */
package com.renmetix.androidcore

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.channel2.ArticleItem
import app.channel2.RootNode
import app.torrinor.IconButtonGroup
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.content.comments.CommentsFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.settings.BasicTableFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import com.renmetix.androidcore.engine.wizard.WizardFragment
import com.renmetix.androidcore.grid.PagedGridView
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView
import localization.StringKey
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowPopupMenu

/** The settings' wizard row (start and reset), and the comment input after an edit and a visit to the replies. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class WizardRowsAndCommentEditTest : HostedAppTest() {

    /** The user signs in through the login page and waits for the first tab. */
    private fun signIn() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        // A missing fragment makes the safe call yield null, and null == true is false, so the
        // condition reads as not yet met instead of throwing.
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
    }

    @Test
    fun theWelcomeTourRowStartsTheWizardAgainAndResetsTheCompletedOnes() {
        signIn()
        openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("Welcome tour") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "Welcome tour")
        // The button labels come from the current localized strings, so the checks match whatever
        // language is active rather than fixed English text.
        val start = RootNode.current()!!.strings.getText(StringKey.SETTINGS_WIZARD_REFRESH_BUTTON)
        val reset = RootNode.current()!!.strings.getText(StringKey.SETTINGS_WIZARD_RESET_BUTTON)
        // The table is a lambda, so every use looks up the fragment anew; it yields null while the
        // table is not resumed, such as when the wizard covers it.
        val table = { fragment<BasicTableFragment>()?.takeIf { it.isResumed }?.view }
        assertTrue(waitFor { table()?.let { texts(it).containsAll(listOf(start, reset)) } == true })
        // Start opens the config's wizard (no "wizard" argument) at its first step.
        tapText(table()!!, start)
        assertTrue(waitFor { fragment<WizardFragment>()?.view?.let { texts(it).contains("Welcome to the app.") } == true })
        // Gone through its two steps, the wizard is among the user's completed ones, until the table's reset.
        val wizards = { (RootNode.current()!!.getCurrentUser()!!.preferences["completedWizards"] as Map<*, *>?)?.keys }
        fragment<WizardFragment>()!!.requireView().findViewById<View>(R.id.wizard_forward)!!.performClick()
        assertTrue(waitFor { fragment<WizardFragment>()?.view?.let { texts(it).contains("You are ready to go.") } == true })
        // The second forward click is made on the last step and finishes the wizard.
        fragment<WizardFragment>()!!.requireView().findViewById<View>(R.id.wizard_forward)!!.performClick()
        // Both conditions must hold together: the wizard is recorded, and the table is back in
        // front showing its reset button.
        assertTrue(waitFor { wizards() == setOf("welcome") && table()?.let { texts(it).contains(reset) } == true })
        tapText(table()!!, reset)
        assertTrue(waitFor { wizards() == null })
        // first throws if no TextView carries the reset label; after the reset, the button is
        // expected to be disabled.
        assertTrue(waitFor { table()?.let { t -> allViews(t).first { it is TextView && it.text.toString() == reset }.isEnabled } == false })
    }

    @Test
    fun afterAnEditAndTheRepliesTheCommentInputStaysEmpty() {
        signIn()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        // The grid must report its four items and have laid-out children before its first cell is
        // read.
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        // The article id is taken from the first cell so that the server's stored comments can be
        // queried for it later.
        val article = (grid.cells!![0]!!.context as ArticleItem).articleDetail.article.id.toString()
        // The article's page bar opens its comments.
        openTheFirstArticlesPage(grid)
        // Only a shown toolbar inside a resumed detail fragment counts, so hidden toolbars are
        // skipped.
        val bar = { fragment<ArticleDetailFragment>()?.takeIf { it.isResumed }?.view?.let { allViews(it).filterIsInstance<ArticleToolBarView>().firstOrNull { bar -> bar.isShown } } }
        assertTrue(waitFor { bar()?.let { allViews(it).filterIsInstance<IconButtonGroup>().isNotEmpty() } == true })
        allViews(bar()!!).filterIsInstance<IconButtonGroup>().first().button.performClick()
        // These are local functions, so each call finds the newest resumed comments screen and its
        // views again rather than holding stale references.
        fun screen() = fragments().filterIsInstance<CommentsFragment>().lastOrNull { it.isResumed }
        fun input() = screen()!!.requireView().findViewById<MentionsEditText>(R.id.edit_text)!!
        fun send() = screen()!!.requireView().findViewById<View>(R.id.comment_send)!!
        fun list() = screen()!!.requireView().findViewById<RecyclerView>(R.id.grid_view)!!
        // The send button must have its click listener before text is typed, otherwise the tap
        // would do nothing.
        assertTrue(waitFor { screen()?.isResumed == true && send().hasOnClickListeners() })
        input().setText("Frist!")
        send().performClick()
        assertTrue(waitFor(60_000) { list().childCount == 1 && "Frist!" in texts(list()) })
        // The user edits the comment (its menu's first entry) and sends the new text.
        list().getChildAt(0).performLongClick()
        // The long click opens a popup menu; the shadow's listener is called directly with item 0
        // instead of tapping the menu.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        assertTrue(waitFor { input().text.toString() == "Frist!" })
        input().setText("First!")
        send().performClick()
        // singleOrNull requires exactly one stored comment, so the edit must replace the text
        // rather than add a second comment.
        assertTrue(waitFor(60_000) { server.comments(article).singleOrNull()?.get("text") == "First!" })
        // The comment's replies open, and the user goes back: the input is empty, with no draft to post again.
        assertTrue(waitFor { "First!" in texts(list()) })
        // Tapping the row opens its replies, which switches the view model into comment mode.
        list().getChildAt(0).performClick()
        assertTrue(waitFor { screen()?.viewModel?.isCommentMode == true })
        activity.onBackPressed()
        assertTrue(waitFor { screen()?.viewModel?.isCommentMode == false })
        // The input must stay empty for the whole two-second window; any text appearing would make
        // waitFor return true and fail the assertion.
        assertFalse(waitFor(2_000) { input().text.isNotEmpty() })
    }
}
