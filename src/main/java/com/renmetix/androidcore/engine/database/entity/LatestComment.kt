package com.renmetix.androidcore.engine.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date

/**
 * The latest comment on an article in a channel (table LatestComment, one row per article), with
 * the columns of [Comment]: the reactions list shows it beside its article.
 */
@Entity(tableName = "LatestComment", primaryKeys = ["articleId", "channelId", "channelCategory"])
data class LatestComment(
    val articleId: Long,
    val channelId: Long,
    val channelCategory: String,
    val id: Long,
    @ColumnInfo(name = "parent_id") val parentId: Long?,
    val cdate: Date,
    val text: String?,
    val uid: String?,
    val author: String,
    val deleted: Boolean,
    val meta: String?,
    val checksum: String,
    val pending: Boolean,
)
