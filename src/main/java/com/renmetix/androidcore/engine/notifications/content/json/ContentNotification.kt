package com.renmetix.androidcore.engine.notifications.content.json

import java.util.Date

/**
 * One notification center item as GET notifications sends it: the fields of the ContentNotification table, with
 * [type] as the server names it (types.AnimationEnum.value).
 */
data class ContentNotification(
    val id: Long,
    val type: String,
    val cdate: Date,
    val channelId: Long? = null,
    val articleId: Long? = null,
    val read_status: Boolean = false,
    val data: Map<String, Any>? = null,
    val aggregation: Map<String, Any>? = null,
    val count: Int = 1,
)
