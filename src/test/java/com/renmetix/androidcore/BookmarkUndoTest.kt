/*
 * Bookmarks an article from the magazine grid, removes the bookmark with a swipe in the bookmarks
 * list, and brings it back with the snackbar's undo, checking the user's bookmarks after each
 * step. A profile is placed on the article item first, so each bookmark check has a user to look
 * at.
 */
package com.renmetix.androidcore

import android.view.View
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.recyclerview.widget.ItemTouchHelper
import app.channel2.ArticleItem
import app.channel2.RootNode
import app.user.UserProfile
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.grid.PagedGridView
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView
import localization.StringKey
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The bookmarks list: an article swiped away loses its bookmark, and the snackbar's undo brings it back. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BookmarkUndoTest : HostedAppTest() {

    @Test
    fun aSwipedBookmarkComesBackWithTheSnackbarsUndo() {
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        // Both conditions are needed because the next lines read cell 0 and child 0, and the
        // adapter can count items before any cell view is attached.
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        val item = grid.cells!![0]!!.context as ArticleItem
        // Without a user, getCurrentUser() would be null, the swipe check would pass by default,
        // and the undo check could never pass.
        item.getCurrentUserFlow().value = UserProfile("u-102", mapOf("fullName" to "Carla Smit"), emptyMap())
        // The toggle is found by its content description among all views of every toolbar in the
        // first cell, so a changed label breaks this lookup.
        val toggle = allViews(grid.getChildAt(0)).filterIsInstance<ArticleToolBarView>().flatMap { allViews(it) }
            .first { it.contentDescription == "Add to bookmarks" } as AppCompatToggleButton
        toggle.performClick()
        assertTrue(waitFor { toggle.isChecked })
        val list = openTheBookmarksOf(item, 1)
        // getBookmark takes the article id as a string.
        val id = item.articleDetail.article.id.toString()
        // The user swipes the article away: the list's swipe callback removes its bookmark.
        fragment<BookmarksFragment>()!!.viewModel.errorBanner.onSwiped(list.getChildViewHolder(list.getChildAt(0)), ItemTouchHelper.LEFT)
        assertTrue(waitFor { item.getCurrentUser()?.getBookmark(id) == null })
        // The undo label is read from the root node's strings, so the tap follows whatever
        // StringKey.UNDO resolves to.
        val undo = RootNode.current()!!.strings().get(StringKey.UNDO)
        val screen: View = activity.window.decorView
        assertTrue(waitFor { texts(screen).contains(undo) })
        tapText(screen, undo)
        // Undo must restore both the bookmark and the list row; an itemCount of 1 shows the swiped
        // article is back.
        assertTrue(waitFor { item.getCurrentUser()?.getBookmark(id) != null && list.adapter?.itemCount == 1 })
    }
}
