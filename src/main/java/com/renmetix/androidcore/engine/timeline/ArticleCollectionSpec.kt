package com.renmetix.androidcore.engine.timeline

import java.util.Date

/**
 * What the articles API is asked for one channel's timeline: the collection [id] and the
 * [channelId] (both the channel id as text) with its [category], the channel's [sourceIds], where
 * the page starts ([fromId], [fromDepth]), and the latest modification date stored for the channel,
 * or null when everything must be sent.
 */
data class ArticleCollectionSpec(
    val id: String,
    val channelId: String,
    val category: String,
    val sourceIds: List<Long>,
    val fromId: Int,
    val fromDepth: Int,
    val maxModifiedDate: Date?,
)
