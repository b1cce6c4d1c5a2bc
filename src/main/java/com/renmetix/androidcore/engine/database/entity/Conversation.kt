package com.renmetix.androidcore.engine.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.inbox.ConversationType
import java.util.Date

/**
 * A stored messenger conversation (table Conversation). Its members are the profiles of the
 * collection [profileCollectionId]; [properties] holds the conversation's properties as a JSON
 * object; [numberOfNewMessages] counts the messages not read yet. [needsUpdate] marks a
 * conversation to sync again, and [auto] one the server created, which users can't edit.
 */
@Entity(tableName = "Conversation")
data class Conversation(
    @PrimaryKey val id: String,
    val type: ConversationType,
    val properties: String? = null,
    val cdate: Date? = null,
    val mdate: Date? = null,
    val latestMessageDate: Date? = null,
    val numberOfNewMessages: Int = 0,
    val profileCollectionId: Long,
    val isArchivedByUser: Boolean = false,
    val isRemovedByUser: Boolean = false,
    val needsUpdate: Boolean = false,
    val auto: Boolean = false,
)
