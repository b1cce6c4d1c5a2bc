package com.renmetix.androidcore

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.core2.AppUtils
import com.renmetix.androidcore.content.magazine.MagazineFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** The in-app alerts of the outbox: shown as the content starts, their link button opens the link. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InAppAlertTest : HostedAppTest() {

    @Test
    fun anAlertOfTheOutboxShowsAndItsButtonOpensItsLink() {
        server.addOutboxMessage(mapOf("id" to "a1", "type" to "info", "title" to "Town hall", "msg" to "Join us on Friday.",
            "btns" to "[{\"label\":\"Read\",\"action\":\"link\",\"url\":\"https://news.example/articles/1003\"}]"))
        startToTheTab()
        val nav = fragment<MagazineFragment>()!!.findNavController()
        // The start's app info report keeps the outbox; the alert shows when the user comes back to the app.
        val alerts = AppUtils.getComponents(RuntimeEnvironment.getApplication()).mainViewModel.inAppAlerts
        assertTrue(waitFor { alerts.outboxCache.outbox?.contains("a1") == true })
        controller.pause().stop().restart().start().resume()
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("Town hall", "Join us on Friday.", "Read")))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The link is the news article's: it opens in the app.
        assertTrue(waitFor { nav.currentDestination?.id in setOf(R.id.articleDetailFragment, R.id.articleDetailMagazineFragment) })
    }
}
