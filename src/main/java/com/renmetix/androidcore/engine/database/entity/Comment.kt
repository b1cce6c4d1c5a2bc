package com.renmetix.androidcore.engine.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date
import kotlinx.parcelize.Parcelize
import app.html.HtmlParser
import com.renmetix.androidcore.engine.articleinfo.comments.json.Comment as ApiComment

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
) : Parcelable {

    /** A copy with another text and other entities ([meta]), as an edit stores it. */
    fun copy(text: String?, entities: String?): Comment = copy(text = text, meta = entities)

    companion object {
        /**
         * The row of a comment of the article info API on the article in the channel; [pending] marks a comment
         * written here that the server has not confirmed yet. The entities are kept in [meta] as {"entities": ...};
         * without a server checksum the comment's content gives one.
         */
        @JvmStatic
        fun fromApi(
            comment: ApiComment,
            articleId: Long,
            channelId: Long,
            channelCategory: String,
            pending: Boolean,
        ): Comment = Comment(
            articleId = articleId,
            channelId = channelId,
            channelCategory = channelCategory,
            id = comment.id,
            parentId = comment.parentId,
            cdate = comment.publishDate ?: Date(),
            text = comment.text,
            uid = comment.publisherId,
            author = comment.name ?: "",
            deleted = comment.deleted,
            meta = comment.entities?.let { HtmlParser.mapToJson(it) },
            checksum = comment.checksum ?: comment.hashCode().toString(),
            pending = pending,
        )
    }
}
