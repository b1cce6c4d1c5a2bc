package com.renmetix.androidcore.engine.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A stored comment on an article in a channel (table Comment). [parentId] is the comment it
 * answers, null for a top-level comment; [uid] is the author's profile, [author] the name shown;
 * [meta] holds the comment's entities (mentions) as JSON; [pending] marks a comment written here
 * and not yet confirmed by the server.
 */
@Parcelize
@Entity(tableName = "Comment", primaryKeys = ["articleId", "channelId", "channelCategory", "id"])
data class Comment(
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
) : Parcelable
