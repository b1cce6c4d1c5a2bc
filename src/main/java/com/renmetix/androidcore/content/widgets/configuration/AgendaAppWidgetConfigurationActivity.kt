package com.renmetix.androidcore.content.widgets.configuration

import androidx.glance.GlanceId
import app.analytics.ContentType
import app.channel2.ChannelContent
import app.channel2.RootNode
import widgets.ScheduleWidget

/**
 * Configuration screen shown when a schedule widget is placed: the same screen as the articles-list widget's, offering
 * the agenda channels; the chosen channel is stored in that widget's Glance state and the schedule widget is redrawn.
 */
class AgendaAppWidgetConfigurationActivity : ArticlesListAppWidgetConfigurationActivity() {

    override suspend fun loadChannels(root: RootNode): List<ChannelContent> = loadAgenda(root)

    /** The agenda channels of [root], the ones a schedule widget can show. */
    suspend fun loadAgenda(root: RootNode?): List<ChannelContent> {
        val node = root ?: return emptyList()
        return node.database().channelDao().getAll()
            .filter { channel -> channel.contentType == ContentType.AGENDA }
            .map { channel -> ChannelContent(channel, node) }
    }

    override suspend fun updateWidget(widgetId: GlanceId) {
        ScheduleWidget().update(this, widgetId)
    }
}
