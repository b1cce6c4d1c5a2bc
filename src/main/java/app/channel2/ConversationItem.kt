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

    val localConversationState by lazy { localConversation.asState(null) }

    private val remoteConversation by lazy {
        database.profileDao().observeProfiles(conversation.profileCollectionId)
    }

    val remoteConversationState by lazy { remoteConversation }

    /** The conversation's stored profiles (remoteConversationState) as a live data of the app's kind, for its row. */
    @JvmField val profileState = lazy {
        app.request.Y_2<Any?>().also { state -> state.n(remoteConversation) { state.m(it) } }
    }

    /** The conversation's stored profiles ([profileState]), under the name its nav bar item reads its icon by. */
    @JvmField val propertiesState = profileState

    /** The conversation as stored: the one this item was built with, then each one sent to its store. */
    fun observeConversation(): LiveData<Conversation?> = localConversation

    @JvmField val titleState = lazy {
        localConversation
    }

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

    @JvmField val archivedState = lazy {
        localConversation.map {
            // Before the store emits anything, this falls back to isArchived, which then reads the
            // constructor conversation.
            it?.isArchivedByUser ?: isArchived
        }
    }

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
     * The conversation's image address, as stored: a live data of the app's kind (as its list row takes it), fed by
     * the stored conversation.
     */
    @JvmField val imageState = lazy {
        app.request.Y_2<String?>().also { state -> state.n(imageOf) { state.m(it) } }
    }

    private val imageOf by lazy {
        localConversation.map {
            val localConversation = it
                ?: return@map null

            val properties = localConversation.properties
                ?: return@map null

            val renderer = jsonParser.fromJson(properties) as Map<*, *>?
                ?: return@map null

            return@map MapValueReader.lookup("image", renderer, true)
                .get(String::class.java, false)
        }
    }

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
     * The conversation's members who are unavailable (their availability status is away), the signed-in user left
     * out, as the chat reads them under this name: its "unavailable" notice names them and shows while there are
     * any (ConversationViewModel, ChatDependencyProvider).
     */
    @JvmField val nameState = lazy {
        remoteConversation.map { members ->
            val me = getCurrentUser()?.uid
            (members as List<*>?).orEmpty()
                .filterIsInstance<com.renmetix.androidcore.engine.database.entity.Profile>()
                .filter { it.uid != me && it.availabilityStatus == app.profile.AvailabilityStatus.AWAY }
        }
    }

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
