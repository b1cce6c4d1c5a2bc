package com.renmetix.androidcore.android

import android.content.ComponentName
import app.analytics.AnalyticsEvents
import app.analytics.DatabaseRepository

/**
 * Records that the article [articleId] of the source [sourceId] was shared, from the channel
 * [channelId] when there is one, to the app of [clickedComponent] (the one the share chooser
 * reports): an analytics "share" event, in the form of AnalyticsEvents.articleEvent, written
 * through the repository.
 */
suspend fun DatabaseRepository.shareArticle(
    articleId: Long,
    sourceId: Long,
    channelId: Long?,
    clickedComponent: ComponentName?,
) {
    val collection = channelId?.let {
        ",\n\"collection\": $it,\n\"collection_type\": \"platform_channel\""
    } ?: ""
    val target = clickedComponent?.let { ",\n\"target\": \"${it.packageName}\"" } ?: ""
    val body = "\"type\": \"share\",\n\"item\": $articleId,\n\"source\": $sourceId,\n" +
        "\"item_type\": \"platform_article\",\n\"source_type\": \"platform_source\"" + collection + target
    transact(AnalyticsEvents.buildEvent(body, "event"), false)
}
