package app.inbox

import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Profile
import app.json.JsonFactory
import app.json.MapValueReader
import localization.LocalizedStrings
import localization.StringKey
import na.K_2
import app.html.HtmlParser
import java.util.Date
import java.util.UUID

/**
 * Data class equality compares every field, including status and workUUID. The areContentsTheSame
 * checks compare only id and content.
 */
data class Message2 (

    val id: String,

    val conversationId: String,

    val fromId: String?,

    /**
     * Specifies the message type, which is one of the values in the
     * [ChatProtocol] enum.
     */
    val type: ChatProtocol,

    val cdate: Date?,

    val message: String?,

    val meta: String? = null,

    val attachments: String? = null,

    val status: Int = 1,

    val workUUID: UUID? = null

) {

    companion object

    /** Convenience method for returning the metadata object as a JSON-based map. */
    val metaJson: Map<String,Any>?
        get() = meta?.let { HtmlParser.parseMap(it) }

    /**
     * Attachments come back as a list of maps. A lone JSON object becomes a one-item list. The
     * result is null when attachments is null or neither parse succeeds.
     */
    fun getAttachmentsList(): List<Map<String, Any>>? {
        attachments?.let {
            try {
                @Suppress("UNCHECKED_CAST")
                return JsonFactory.instance()
                        .adapter<Any>(K_2.f(List::class.java, MapValueReader.mapType))
                        .fromJson(it) as List<Map<String, Any>>?
            }
            catch (ex: Throwable) {
                // Any parse failure is caught here, so malformed JSON never throws to the caller.
                HtmlParser.parseMap(it)?.let {
                    return listOf(it)
                }
            }
        }
        return null
    }

    /**
     * Provides a text representation of the message. This may differ from the
     * [message] property if the this is an event message (such as the joining
     * of a group).
     */
    suspend fun getMessageText(database: CoreDatabase, strings: LocalizedStrings, profile: Profile?): String? {

        // Regular user messages are returned as they are.

        val metaJson = this.metaJson
        // User messages return the raw text, even when it is null, and their meta is ignored.
        if (type == ChatProtocol.USER) {
            return message
        }

        // Event messages use the sender's name, falling back to the sender id.

        val fromName = profile?.fullName ?: fromId

        // Create a string to hold the event message to be shown to the user.

        var eventMessage: String? = null

        // Based on the type of the message, set the event message.

        val kind = metaJson?.let { MapValueReader.read("type", it, true).valueAs(String::class.java, false) }
                ?.let { MessageKind.fromValue(it) }
        // A missing meta, missing "type" or unknown kind falls to else, which shows meta's "text".
        when (kind) {
            // Whenever uid equals the sender id, the "left group" text is used, for added and
            // removed alike.
            MessageKind.MEMBER_ADDED,
            MessageKind.MEMBER_REMOVED -> {
                val userId = metaJson?.let { MapValueReader.read("uid", it, true).valueAs(String::class.java, true) }
                // The message is dropped when there is no uid or no sender name or id.
                if (userId.isNullOrEmpty() || fromName == null) {
                    // If no userId was specified, then skip this message altogether.
                    return null
                }

                // Check to see if this is the user leaving a group. If so, use
                // a different message.

                if (userId == fromId) {

                    // The user has left the group.

                    eventMessage = strings.getText(StringKey.MESSAGING_USER_LEFT_GROUP)
                            .replaceFirst("%@", fromName)
                }
                else {

                    // The user has been added or removed from the group.

                    eventMessage = strings.getText(when (kind) {
                        // The first %@ takes the sender and the second the member's profile name,
                        // else the raw uid. With sender "s1" and an unknown uid "u7", "%@ added
                        // %@" gives "s1 added u7".
                        MessageKind.MEMBER_ADDED -> StringKey.MESSAGING_MEMBER_ADDED_TO_GROUP
                        else -> StringKey.MESSAGING_MEMBER_REMOVED_FROM_GROUP
                    }).replaceFirst("%@", fromName).replaceFirst("%@",
                            database.profileDao().getProfile(userId)?.fullName ?: userId)
                }
            }
            MessageKind.GROUP_NAME_CHANGED -> {
                // Returns null without a sender or meta, and also when meta has no "name".
                if (fromName == null || metaJson == null) {
                    return null
                }
                MapValueReader.read("name", metaJson, true).valueAs(String::class.java, false)?.let { name ->
                    eventMessage = (strings.getText(StringKey.MESSAGING_GROUP_NAME_CHANGED))
                            .replaceFirst("%@", fromName)
                            .replaceFirst("%@", name)
                } ?: run { return null }
            }
            MessageKind.GROUP_IMAGE_CHANGED -> {
                // replace fills every %@ with the sender. A null sender yields null.
                eventMessage = (strings.getText(StringKey.MESSAGING_GROUP_IMAGE_CHANGED))
                        .replace("%@", fromName ?: return null)
            }
            else -> eventMessage = metaJson?.let { MapValueReader.read("text", it, true).valueAs(String::class.java, false) }
        }
        return eventMessage
    }

    /**
     * Returns true if both [Message2] objects have the same [id] and the same
     * [message], [meta] and [attachments].
     */
    fun areContentsTheSame(other: Message2): Boolean {
        // Different ids never match, even with identical content.
        if (this.id != other.id) {
            return false
        }
        return (message == other.message &&
                meta == other.meta &&
                attachments == other.attachments)
    }

    /**
     * Returns true if both [Message2] objects show the same [message], [meta]
     * and [attachments]. Their [id] values must match unless either message
     * has a [workUUID].
     */
    fun areCellContentsTheSame(other: Message2): Boolean {
        // A workUUID on either side lets differing ids match, so content alone decides. status is
        // not compared.
        return (id == other.id ||
               workUUID != null || other.workUUID != null) &&
               message == other.message &&
               meta == other.meta &&
               attachments == other.attachments
    }

}
