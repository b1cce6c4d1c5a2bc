package com.renmetix.androidcore

import androidx.databinding.DataBindingUtil
import app.core2.AppUtils
import app.profile.rows.ProfileGroupRow
import com.renmetix.androidcore.content.notificationscenter.NotificationCenterFragment
import com.renmetix.androidcore.engine.table.TableView
import databinding.TableNotificationGroupItemBinding
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowPopupMenu

/** The notification center, opened from the nav bar's notifications item. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationCenterTest : HostedAppTest() {

    @Test
    fun theCenterGroupsTheServersNotificationsOpensOneAndClearsThem() {
        // Beside the stand-in's two notifications of January, one from ten minutes ago.
        server.addNotification(mapOf("id" to 503, "type" to "channel", "cdate" to Instant.now().minusSeconds(600).toString(), "channelId" to 1))
        startToTheTab()
        val components = AppUtils.getComponents(RuntimeEnvironment.getApplication())
        components.auth.session.tokenStore.saveAuthToken("signed-in")
        // The article of the comments' notification is not stored here.
        components.database.openHelper.writableDatabase.execSQL("DELETE FROM article WHERE id = 1002")
        assertTrue(!runBlocking { components.database.articleDao.articleExists(1002L) })
        tapTheNavBarItem(9)
        // The center fetches the server's list, stores it and then clears it on the server.
        val table = { fragment<NotificationCenterFragment>()?.view?.let { viewIn<TableView>(it) } }
        val sections = { fragment<NotificationCenterFragment>()?.viewModel?.lazyModel?.value?.sections?.value.orEmpty() }
        assertTrue(waitFor(30_000) { sections().size == 2 && (table()?.adapter?.itemCount ?: 0) >= 3 })
        // The new group (the channel's), then the two older ones (an article's, the comments of another).
        assertEquals(listOf(listOf("CHANNEL:channel:1"), listOf("COMMENT:article:1002", "ARTICLE:article:1001")),
            sections().map { section -> section.groups.map { (it as ProfileGroupRow).groupId } })
        assertEquals(emptyList<Any>(), server.notifications()["notifications"])
        // The missing article is fetched from the server.
        assertTrue(waitFor { runBlocking { components.database.articleDao.articleExists(1002L) } })
        // A tap on the new group opens its notification, which is then read.
        val newGroup = { allViews(table()!!).first { DataBindingUtil.getBinding<TableNotificationGroupItemBinding>(it)?.item?.groupId == "CHANNEL:channel:1" } }
        assertTrue(waitFor { DataBindingUtil.getBinding<TableNotificationGroupItemBinding>(newGroup())!!.item.refreshTrigger.value != null })
        newGroup().performClick()
        assertTrue(waitFor { runBlocking { components.database.notificationDao.getUnreadNotifications(listOf(503L)) as List<*> }.isEmpty() })
        // The menu's "clear all" empties the list.
        val menuItem = fragment<NotificationCenterFragment>()!!.viewModel!!.menuItem
        menuItem.onLongClick.invoke(table()!!)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(1))
        assertTrue(waitFor { table()?.adapter?.itemCount == 0 })
        assertEquals(emptyList<Long>(), runBlocking { components.database.notificationDao.getAllIds() })
    }
}
