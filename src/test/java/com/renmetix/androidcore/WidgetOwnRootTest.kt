package com.renmetix.androidcore

import app.channel.ui.ChannelArticleScreen
import app.channel.ui.ChannelArticleScreenReceiver
import app.channel2.RootNode
import com.renmetix.androidcore.content.widgets.configuration.ArticlesListAppWidgetConfigurationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers

/** The articles widget's configuration builds its own root over the app's config (ArticlesConfigScreen). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetOwnRootTest : HomeScreenWidgetsTest() {

    @Test
    fun theConfigurationListsTheChannelsWithoutTheAppsContent() {
        signIn()
        // The launcher opens the configuration where the app's screen holds no content root.
        ReflectionHelpers.setStaticField(RootNode::class.java, "current", null)
        val (id, _) = configure(ChannelArticleScreenReceiver::class.java, ArticlesListAppWidgetConfigurationActivity::class.java, "News")
        assertEquals(1L, state(id)[ChannelArticleScreen.channelIdKey])
    }
}
