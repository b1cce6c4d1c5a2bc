package com.renmetix.androidcore.engine.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.inbox.ConversationType
import app.json.JsonFactory
import app.json.MapValueReader
import com.renmetix.androidcore.engine.messenger.json.Conversation as ConversationJson
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A stored messenger conversation (table Conversation). Its members are the profiles of the
 * collection [profileCollectionId]; [properties] holds the conversation's properties as a JSON
 * object; [numberOfNewMessages] counts the messages not read yet. [needsUpdate] marks a
 * conversation to sync again, and [auto] one the server created, which users can't edit.
 */
@Parcelize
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
) : Parcelable {
    /**
     * Whether the user may write in the conversation: the "canPost" flag of its [properties]; as
     * with a member's flag, a conversation without one accepts posts.
     */
    val canPost: Boolean
        get() = properties?.let {
            MapValueReader.read("canPost", JsonFactory.instance().adapter(Map::class.java).fromJson(it), true).asBoolean()
        } ?: true

    /**
     * The members JSON of the conversation: the "members" list its [properties] carry (each member's "uid" and
     * "canPost"), written as JSON; null without one.
     */
    val members: String?
        get() = properties?.let {
            MapValueReader.read("members", JsonFactory.instance().adapter(Map::class.java).fromJson(it), true).value
        }?.let { JsonFactory.instance().adapter(Any::class.java).toJson(it) }

    companion object {
        /**
         * The conversation to store for the messenger's [json], with its members in the collection
         * [profileCollectionId]; a missing archived flag counts as not archived.
         */
        fun from(
            json: ConversationJson,
            profileCollectionId: Long,
            latestMessageDate: Date?,
            isArchivedByUser: Boolean?,
        ): Conversation = Conversation(
            id = json.id,
            type = ConversationType.fromValue(json.type) ?: ConversationType.PERSONAL,
            properties = json.properties?.let { JsonFactory.instance().adapter(Map::class.java).toJson(it) },
            cdate = json.cdate,
            mdate = json.mdate,
            latestMessageDate = latestMessageDate,
            numberOfNewMessages = json.numberOfNewMessages ?: 0,
            profileCollectionId = profileCollectionId,
            isArchivedByUser = isArchivedByUser ?: false,
            auto = json.auto ?: false,
        )
    }
}
