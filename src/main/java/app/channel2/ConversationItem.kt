package app.channel2

import app.json.MapValueReader
import app.user.toggleConversationArchivedState
import app.inbox.ConversationCategory
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.squareup.moshi.Moshi
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

class ConversationItem(
    _conversation: Conversation,
    parent: ServiceContext,
) : ServiceContext(parent) {

    @JvmField
    var conversation: Conversation = _conversation

    /**
     * Auto conversations are never editable. Otherwise the config value decides, and a missing or
     * unevaluable value means editable.
     */
    @JvmField
    var canEdit = if (!conversation.auto) {
        val config = getTimeWindow()
        val conditions = getSyncClient()
        conditions.evaluateOrNull(MapValueReader.lookup("canEditConversation", config.values, true)) ?: true
    } else {
        false
    }

    private val jsonParser by lazy { Moshi.Builder().build().adapter(Map::class.java) }

    /** The conversation's properties JSON read as a map, as the conversation actions read it. */
    fun parseProperties(properties: String): Map<*, *>? = jsonParser.fromJson(properties) as Map<*, *>?

    private val conversationStore = ChannelEvent(conversation)

    /**
     * Null when there are no properties, no "category" key, or no category path matches the slug.
     */
    val category: ConversationCategory? = run {
        var out: ConversationCategory? = null

        val properties = conversation.properties
        if (properties != null) {
            val renderer = jsonParser.fromJson(properties) as Map<*, *>?

            if (renderer != null) {
                // Returning from run makes the whole category null when the key is absent.
                val categorySlug = MapValueReader.lookup("category", renderer, true)
                    .get(String::class.java, false) ?: return@run null

                for (category in ConversationCategory.values()) {
                    if (category.path == categorySlug) {
                        out = category
                        break
                    }
                }
            }
        }

        out
    }

    private val localConversation by lazy { conversationStore.flow }

    /** The conversation sent to its store, which the item's stored conversation follows (ConversationLambda). */
    @JvmField val conversationData: LiveData<Conversation?> = conversationStore.flow

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(variant: Int): Lazy<T> = lazy(ConversationLambda(this, variant) as () -> T)

    /** The conversation as stored, read again whenever its row changes (the draft as it is). */
    private val storedConversation: LiveData<Conversation?> by state(0)

    /** The stored conversation ([storedConversation]), whose properties [itemsData] reads. */
    fun getItems(): LiveData<Conversation?> = storedConversation

    /** The stored conversation's properties as a map. */
    @JvmField val itemsData: Lazy<LiveData<Map<*, *>?>> = state(4)

    val localConversationState by lazy { localConversation.asState(null) }

    private val remoteConversation by lazy {
        database.profileDao().observeProfiles(conversation.profileCollectionId)
    }

    val remoteConversationState by lazy { remoteConversation }

    /** The conversation's stored profiles (its members), as the item's member states read them. */
    fun getState(): LiveData<*> = remoteConversation

    /**
     * Whether a personal conversation's other member is unavailable (the status feature on and the member not
     * AVAILABLE), for its row (ResolveAvailabilitySuspend).
     */
    @JvmField val profileState: Lazy<LiveData<Boolean>> = state(5)

    /** The other member's availability ([profileState]), under the name its nav bar item reads its icon by. */
    @JvmField val propertiesState = profileState

    /** The conversation as stored: the one this item was built with, then each one sent to its store. */
    fun observeConversation(): LiveData<Conversation?> = localConversation

    /** The conversation's members as its members JSON lists them (uid, canPost); null without one. */
    @JvmField val titleState: Lazy<List<*>?> = state(3)

    val image: String?
        get() {
            // The latest value sent to the store wins over the conversation this item was built
            // with.
            val localConversation = localConversation.value
                ?: this.conversation

            val properties = localConversation.properties
                ?: return null

            val renderer = jsonParser.fromJson(properties) as Map<*, *>?
                ?: return null

            return MapValueReader.lookup("image", renderer, true)
                .get(String::class.java, false)
        }

    /**
     * The conversation's name: a personal conversation's other member, else its stored properties' name or the
     * members' names (ResolveNameSuspend), as its nav bar item shows it.
     */
    @JvmField val archivedState: Lazy<LiveData<String?>> = state(2)

    val isArchived: Boolean
        get() {
            val localConversation = localConversation.value
            if (localConversation != null) {
                return localConversation.isArchivedByUser
            } else {
                return conversation.isArchivedByUser
            }
        }

    /**
     * The conversation's image address: the image of its stored properties, else for a personal conversation the
     * other member's picture (ResolveImageSuspend).
     */
    @JvmField val imageState: Lazy<LiveData<String?>> = state(1)

    override fun getAccountLabel(): String? {
            val conversation = localConversation.value
                ?: this.conversation

            val properties = conversation.properties
                ?: return null

            val renderer = jsonParser.fromJson(properties) as Map<*, *>?
                ?: return null

            val name = MapValueReader.lookup("name", renderer, true)
                .get(String::class.java, false)

            // Surrounding whitespace is trimmed, matching nameState.
            return name?.trim()
        }

    override fun toParcelable(): ContextParcelable {
        val conversation = localConversation.value
            ?: this.conversation

        return ContextParcelable(
            contextType = ContextType.CONVERSATION,
            data = conversation,
            parent = parent?.toParcelable(),
            ready = ready
        )
    }

    /**
     * The conversation's members who are unavailable (every member not AVAILABLE), the signed-in user left out, as
     * the chat reads them under this name: its "unavailable" notice names them and shows while there are any
     * (ConversationViewModel, ChatDependencyProvider).
     */
    @JvmField val nameState: Lazy<LiveData<List<*>>> = state(6)

    /** Makes [created] the conversation of this item (a draft once made on the messenger); its chat reads it anew. */
    fun replaceConversation(created: Conversation) {
        conversation = created
        conversationStore.send(created)
    }

    /** Reads the conversation's stored row anew and makes it this item's conversation ([replaceConversation]). */
    suspend fun refresh() {
        database.conversationDao().findById(conversation.id)?.let { replaceConversation(it) }
    }

    /**
     * Both !isArchived reads happen before the store gets the new value, so the database row and
     * the analytics call get the same flag.
     */
    suspend fun toggleArchived() {
        val updatedConversation = conversation.copy(isArchivedByUser = !isArchived)

        database.conversationDao().update(updatedConversation)

        userManager.currentUser?.toggleConversationArchivedState(
            analytics = this,
            conversationId = conversation.id,
            archived = !isArchived
        )

        conversation = updatedConversation

        // Sent last, after the database write, so isArchived and the state flows only change once
        // the row is updated.
        conversationStore.send(updatedConversation)
    }
}
