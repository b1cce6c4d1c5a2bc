/*
 * Signs in, places an articles widget and opens its configuration activity as the launcher would,
 * with the widget id in the intent. Once the channel list has drawn, it asks Compose for the hint
 * text's layout and checks the colour that text was styled with.
 */
package com.renmetix.androidcore

import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import app.channel.ui.ChannelArticleScreenReceiver
import com.renmetix.androidcore.content.widgets.configuration.ArticlesListAppWidgetConfigurationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The articles widget's configuration is drawn in the theme of the app's style (ArticlesConfigLambda). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetConfigurationThemeTest : HomeScreenWidgetsTest() {

    @Test
    fun theConfigurationsTextIsInTheStylesBodyTextColour() {
        signIn()
        val id = place(ChannelArticleScreenReceiver::class.java)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, ArticlesListAppWidgetConfigurationActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        // setup() takes the activity through its start lifecycle, so its Compose content exists
        // before the nodes are read.
        val config = Robolectric.buildActivity(ArticlesListAppWidgetConfigurationActivity::class.java, intent).setup().get()
        assertTrue(waitFor { nodes(config).any { it.text() == "News" } })
        // The hint above the channels is drawn in the theme's onSurface, the config style's bodyTextColor (#424242).
        val hint = nodes(config).first { it.text() == "Select the channel you want to display content from" }
        val layout = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult adds the node's current layout to the given list, so single() also
        // checks that exactly one layout came back.
        hint.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        assertEquals(Color(0xFF424242), layout.single().layoutInput.style.color)
    }
}
