package com.renmetix.androidcore

import android.view.ViewGroup
import app.core2.ScreenDependencies
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.reporter.EditPostFragment
import localization.StringKey
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The first tab's channel draws its bar items (the style's magazineView topBarRightItems); its "new post" item opens the post editor. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChannelBarTapsTest : HostedAppTest() {

    @Test
    fun theFirstTabsNewPostBarItemOpensThePostEditor() {
        startToTheTab()
        val label = ScreenDependencies.from(activity).strings().get(StringKey.SOCIAL_WALL_CREATE_ARTICLE_TITLE)
        val bar = fragment<MagazineFragment>()!!.requireView().findViewById<ViewGroup>(R.id.magazine_bar)!!
        val item = { (0 until bar.childCount).map { bar.getChildAt(it) }.firstOrNull { it.isShown && it.contentDescription?.toString() == label } }
        assertTrue(waitFor { item() != null })
        item()!!.performClick()
        assertTrue(waitFor { fragment<EditPostFragment>()?.isResumed == true })
    }
}
