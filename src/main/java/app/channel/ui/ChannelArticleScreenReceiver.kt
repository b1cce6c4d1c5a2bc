package app.channel.ui

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/** The manifest's receiver of the articles-list widget: hands the widget's updates to [ChannelArticleScreen]. */
class ChannelArticleScreenReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = ChannelArticleScreen()
}
