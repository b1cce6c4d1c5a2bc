/*
 * Applies one incoming message to the locally stored conversation it names. An unknown
 * conversation triggers runFullSync instead, and nothing else is written. For a known
 * conversation, the sender's collection link is checked first. SYSTEM messages may then rename the
 * conversation, change its image, or add or remove a member. Profiles not stored yet are gathered
 * in missingProfileIds and passed to syncProfiles. The conversation row then gets a new latest
 * date and an incremented counter, and the message goes to saveMessages. Any throwable ends
 * handling silently, and database writes already made stay in place.
 */
package app.sync2

import app.channel.model.CollectionProfiles
import app.json.jsonMap
import app.json.jsonString
import app.inbox.MessageKind as ConversationEventType
import app.inbox.ChatProtocol as MessageKind
import app.json.mapValue as jsonValue
import com.renmetix.androidcore.engine.messenger.json.Message

suspend fun ConversationSyncManager.handleIncomingMessage(message: Message) {
    // A message without a conversation ID is dropped before any database access.
    val conversationId = message.conversationId ?: return
    try {
        val exists = database.conversationDao().existsById(conversationId)
        if (!exists) {
            // Here the full sync replaces this message's handling, so neither the counter nor the
            // message is written by this call.
            runFullSync()
            return
        }

        val conversation = database.conversationDao().findById(conversationId) ?: return
        // Working copy that the NAME_CHANGE and IMAGE_CHANGE branches replace, while the counter
        // below is read from the original conversation.
        var updatedConversation = conversation.copy()

        // Ensure sender profile exists
        val senderId = message.senderId ?: return
        // Filled by the sender check and by MEMBER_ADD. These IDs are not linked here but handed
        // to syncProfiles together with the collection.
        val missingProfileIds = mutableListOf<String>()
        if (!database.profileDao().exists(senderId)) {
            missingProfileIds.add(senderId)
        } else if (!database.profileDao().isInCollection(conversation.profileCollectionId, senderId)) {
            // The sender's profile is stored but not yet linked to this conversation's collection,
            // so a link row is added.
            database.collectionProfileDao().insert(
                CollectionProfiles(
                    senderId,
                    conversation.profileCollectionId
                )
            )
        }

        val kind = MessageKind.fromType(message.type)
        if (kind == MessageKind.SYSTEM) {
            val propertiesJson = message.properties
            val propertiesMap = propertiesJson?.jsonMap()
            val eventType = propertiesMap?.let { jsonValue("type", it, true).read(String::class.java, false) }

            // A missing or unparseable properties payload or type skips event handling, but the
            // counter is still raised and the message still saved.
            if (propertiesMap != null && eventType != null) {
                when (ConversationEventType.fromValue(eventType)) {
                    ConversationEventType.NAME_CHANGE -> {
                        val newName = jsonValue("name", propertiesMap, true).read(String::class.java, false)
                        if (newName != null) {
                            // If the conversation has no properties or they fail to parse, the new
                            // name is dropped and mdate stays unchanged.
                            val conversationPropertiesMap = updatedConversation.properties?.jsonMap()
                            if (conversationPropertiesMap != null) {
                                val updatedProperties = conversationPropertiesMap.toMutableMap().apply {
                                    put("name", newName)
                                }.jsonString()

                                if (updatedProperties != null) {
                                    // mdate takes the message date only when the properties were
                                    // actually rewritten.
                                    updatedConversation = updatedConversation.copy(
                                        properties = updatedProperties,
                                        mdate = message.date
                                    )
                                }
                            }
                        }
                    }

                    ConversationEventType.IMAGE_CHANGE -> {
                        val newImage = jsonValue("image", propertiesMap, true).read(String::class.java, false)
                        if (newImage != null) {
                            // Same rule as for the name: without readable conversation properties
                            // the image change is skipped.
                            val conversationPropertiesMap = updatedConversation.properties?.jsonMap()
                            if (conversationPropertiesMap != null) {
                                val updatedProperties = conversationPropertiesMap.toMutableMap().apply {
                                    put("image", newImage)
                                }.jsonString()

                                if (updatedProperties != null) {
                                    updatedConversation = updatedConversation.copy(
                                        properties = updatedProperties,
                                        mdate = message.date
                                    )
                                }
                            }
                        }
                    }

                    ConversationEventType.MEMBER_ADD -> {
                        val addedProfileId = jsonValue("uid", propertiesMap, true).read(String::class.java, false)
                        if (addedProfileId != null) {
                            if (!database.profileDao().exists(addedProfileId)) {
                                missingProfileIds.add(addedProfileId)
                            } else if (!database.profileDao().isInCollection(conversation.profileCollectionId, addedProfileId)) {
                                database.collectionProfileDao().insert(
                                    CollectionProfiles(
                                        addedProfileId,
                                        conversation.profileCollectionId
                                    )
                                )
                            }
                        }
                    }

                    ConversationEventType.MEMBER_REMOVE -> {
                        val removedProfileId = jsonValue("uid", propertiesMap, true).read(String::class.java, false)
                        // Only an existing link row is deleted, and the profile itself stays
                        // stored.
                        if (removedProfileId != null &&
                            database.profileDao().isInCollection(conversation.profileCollectionId, removedProfileId)
                        ) {
                            database.collectionProfileDao().delete(
                                CollectionProfiles(
                                    removedProfileId,
                                    conversation.profileCollectionId
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }
        }

        if (missingProfileIds.isNotEmpty()) {
            // Example: the collection holds a and b, and unknown sender c plus added member d give
            // syncProfiles the collection ID mapped to [a, b, c, d].
            val collectionProfileIds =
                database.profileDao().getProfileIds(conversation.profileCollectionId) + missingProfileIds
            syncProfiles(mapOf(conversation.profileCollectionId to collectionProfileIds))
        }

        val numberOfNewMessages = conversation.numberOfNewMessages
        updatedConversation = updatedConversation.copy(
            latestMessageDate = message.date,
            numberOfNewMessages = numberOfNewMessages.coerceAtLeast(0) + 1
        )
        database.conversationDao().update(updatedConversation)

        // Called with the conversation as it was first read, after the updated row has been
        // written.
        saveMessages(conversation, listOf(message), false)
    } catch (e: Throwable) {
        // Failures while applying an incoming message are ignored
    }
}
