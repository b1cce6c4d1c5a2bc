/*
 * Drives the messenger list through a swipe and its undo. After sign-in it waits for two
 * conversation rows and swipes the "Event team" row left through the view model's action button,
 * as a real swipe would. It then expects one row, taps the snackbar's localized undo text and
 * expects both rows back. The last check reads the server's record, so the undo must also stop the
 * leave on the server.
 */
package com.renmetix.androidcore

import androidx.recyclerview.widget.ItemTouchHelper
import app.channel2.RootNode
import com.renmetix.androidcore.content.messenger.MessengerFragment
import com.renmetix.androidcore.grid.PagedRowsView
import localization.StringKey
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The messenger list's undo of a group swiped away (ClearGroupsCoroutine). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class MessengerUndoTest : HostedAppTest() {

    @Test
    fun theSnackbarsUndoBringsASwipedGroupBackAndLeavesNothing() {
        signInToTheMessenger()
        assertTrue(waitFor { fragment<MessengerFragment>()?.viewModel != null })
        val list: PagedRowsView = fragment<MessengerFragment>()!!.requireView().findViewById(R.id.conversations_grid)!!
        assertTrue(waitFor(60_000) { list.adapter?.itemCount == 2 && texts(list).contains("Event team") })
        // Only attached children have view holders, so the row is searched among the visible
        // children; first throws if none shows the group's name.
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.first { texts(it.itemView).contains("Event team") }
        fragment<MessengerFragment>()!!.viewModel!!.actionButton.onSwiped(row, ItemTouchHelper.LEFT)
        assertTrue(waitFor { list.adapter?.itemCount == 1 })
        // The snackbar's undo, tapped within the 3 s before the group is left on the messenger.
        val undo = RootNode.current()!!.strings().get(StringKey.UNDO)
        assertTrue(waitFor { texts(activity.window.decorView).contains(undo) })
        tapText(activity.window.decorView, undo)
        assertTrue(waitFor { list.adapter?.itemCount == 2 && texts(list).contains("Event team") })
        // Waiting past the 3 s delay shows the undo cancelled the leave rather than only
        // postponing it.
        Thread.sleep(4_000)
        assertTrue((server.messengerConversations().first { it["id"] == "2" }["members"] as List<*>).contains("u-105"))
    }
}
