package app.sync2

import androidx.room.withTransaction
import app.channelsource.sync.MediaLoader as ApiServiceFactory
import app.inbox.Message2
import app.inbox.MessageMapper
import app.inbox.ProfileCollectionType
import app.json.JsonFactory
import app.json.MapValueReader
import app.channel.model.CollectionProfiles
import app.remoteconfig.ValueLookup as PlatformServices
import app.analytics.AppController as AppPreferencesRepository
import app.sync2.ConnectionState as SocketListeners
import app.user.UserRepository
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.messenger.json.ConversationMembersBody
import com.renmetix.androidcore.engine.messenger.json.ConversationProfilesRequestBody
import com.renmetix.androidcore.engine.messenger.json.ConversationPropertiesBody
import com.renmetix.androidcore.engine.messenger.json.Message
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import com.renmetix.androidcore.engine.messenger.json.Conversation as ConversationJson
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class ConversationSyncManager(
  appPreferencesRepository: AppPreferencesRepository,
  platformServices: PlatformServices,
  val database: CoreDatabase,
  private val userRepository: UserRepository,
) {

  private val appPreferences: AppPreferencesRepository = appPreferencesRepository
  private val serviceFactory: ApiServiceFactory = ApiServiceFactory(platformServices)

  lateinit var notificationsSocket: Socket
  private val json = JsonFactory.instance().adapter<Map<String, Any>>(MapValueReader.MAP_TYPE)
  @JvmField val isConnecting = AtomicBoolean(false)
  /** Set once the notifications socket has been built and told to connect; the content screen closes it on stop. */
  @JvmField val started = AtomicBoolean(false)

  /**
   * One client serves both the polling and the websocket transports.
   */
  private val socketFactory by lazy(MessengerProvider.INSTANCE as () -> OkHttpClient)

  /** The one OkHttp client of the socket's transports (socketFactory), as LazyProvider's socket options take it. */
  fun socketClient(): OkHttpClient = socketFactory

  private val socketOptions by lazy {
    IO.Options().apply {
      callFactory = socketFactory
      webSocketFactory = socketFactory
    }
  }

  private val socketListeners by lazy {
    SocketListeners(this)
  }

  fun getMessengerApi(): MessengerApi {
      // This throws when no API URL is configured, and every call builds a new service.
      val url = appPreferences.configuration.messenger.apiUrl!!
      return serviceFactory.getCachedService(MessengerApi::class.java, url)
    }

  /**
   * Sends a message to the conversation with the given identifier.
   *
   * @param body the body to be sent to the server.
   * @param conversationIdentifier the conversation identifier.
   * @param id the identifier used to identify the sending message.
   */
  suspend fun sendMessage(body: NewMessageBody, conversationIdentifier: String, id: UUID?) {
    // An unknown conversation is never sent to the server.
    val conversation = database.conversationDao().loadConversation(conversationIdentifier) ?: return

    // getMessengerApi builds a new service on each call, so it is called once here.
    val api = getMessengerApi()

    val newMessageResponse = api.sendMessage(conversation.id, body) ?: return

    // Without an id there is no pending local message to mark as sent.
    if (id != null) {
      val messageId = id.toString()
      database.messageDao().markSent(messageId)
    }

    val message = MessageMapper.toMessage(newMessageResponse.message, conversation.id)

    // The message returned by the server is stored, not the body that was sent.
    database.messageDao().insert(listOf(message))
    database.conversationDao().saveConversation(
      conversation.copy(
        latestMessageDate = message.cdate,
      )
    )
  }

  /**
   * Creates a group conversation.
   *
   * @param userIds the user identifiers.
   * @param info the conversation main properties.
   *
   * @return the stored conversation, or null if it has not been created.
   */
  suspend fun createGroupConversation(userIds: ArrayList<String>, info: LinkedHashMap<String, String>): Conversation? {
    // A null name also returns here, because a null isBlank result is not equal to false.
    if ((info["name"] as String?)?.isBlank() != false) {
      return null
    }

    if (userIds.isEmpty()) {
      return null
    }

    val requestBody = ConversationPropertiesBody(
      name = info["name"],
      type = "group",
      image = info["image"],
      members = userIds
    )

    val api = getMessengerApi()
    val conversationResponse = api.createConversation(requestBody) ?: return null

    // The member collection is built from userIds as passed to this call.
    val collection = ProfileCollection(type = ProfileCollectionType.CONVERSATION_MEMBERS)
    val id = database.profileCollectionDao().insert(collection)

    val profileCollection = collection.copy(id = id)

    database.collectionProfileDao().insertAll(
      userIds.map { userId ->
        CollectionProfiles(userId, profileCollection.id)
      },
    )

    // Passing the new collection id stops storeConversations from inserting a second collection
    // for this conversation.
    storeConversations(listOf(conversationResponse.conversation), false, profileCollection.id, false)

    return database.conversationDao().loadConversation(conversationResponse.conversation.id)
  }

  /**
   * Creates a personal conversation with the members of the given conversation.
   *
   * @param conversation the conversation whose profile collection holds the members.
   *
   * @return the stored conversation, or null if it has not been created.
   */
  suspend fun createPersonalConversation(conversation: Conversation): Conversation? {
    val requestBody = ConversationPropertiesBody(
      type = "personal",
      members = database.profileDao().getProfileUids(conversation.profileCollectionId)
    )

    val api = getMessengerApi()
    val convoResponse = api.createConversation(requestBody) ?: return null

    // The personal conversation reuses the given conversation's collection, so both read the same
    // member rows.
    storeConversations(listOf(convoResponse.conversation), false, conversation.profileCollectionId, false)

    return database.conversationDao().loadConversation(convoResponse.conversation.id)
  }

  /**
   * Fetches messages that would be older than the given value.
   *
   * @param conversation the conversation to fetch messages for.
   * @param before fetch messages which are older than the given value.
   * @param limit the limit of the messages to fetch.
   */
  suspend fun fetchMessages(conversation: Conversation, before: Long?, limit: Int) {
    val messagesResponse = getMessengerApi().getMessages(
      conversation.id,
      null,
      before,
      limit
    )

    if (messagesResponse != null && messagesResponse.messages.isNotEmpty()) {
      updateMessages(conversation, messagesResponse.messages, false)
    }
  }

  /**
   * Connects the notifications socket.
   */
  suspend fun connectNotificationsSocket() {
    // Only the caller whose compareAndSet flips the flag from false to true goes on, so concurrent
    // calls cannot build two sockets at once; a missing socket URL skips the attempt without
    // touching the flag.
    if (appPreferences.configuration.messenger.socketUrl == null || !isConnecting.compareAndSet(false, true)) {
      return
    }

    try {
      // The earlier socket is disconnected before the field is replaced, so the old connection and
      // its listeners do not linger beside the new one.
      if (::notificationsSocket.isInitialized) {
        notificationsSocket.disconnect()
      }

      val tokenUrl = appPreferences.configuration.messenger.tokenUrl!!
      val tokenApi = serviceFactory.getCachedService(TokenApi::class.java, tokenUrl)
      val tokenResponse = tokenApi.getToken()

      if (tokenResponse != null) {
        val token = MapValueReader.read("token", tokenResponse, true).asType(String::class.java, true)

        if (token != null) {
          val url = appPreferences.configuration.messenger.socketUrl
          val options = socketOptions
          // The options object is created once and shared, so the query is overwritten on every
          // attempt with the freshly fetched token.
          options.query = "token=" + token

          notificationsSocket = IO.socket(url, options)
          notificationsSocket.on("connect", socketListeners.onConnect)
          notificationsSocket.on("connect_error", socketListeners.onConnectError)
          notificationsSocket.on("disconnect", socketListeners.onDisconnect)
          notificationsSocket.on("new-chat-message", socketListeners.onNewMessage)
          notificationsSocket.connect()
          started.set(true)
          return
        }
      }
      // No usable token: allow connecting again.
      isConnecting.set(false)
    } catch (e: Throwable) {
      // A failed attempt allows connecting again.
      isConnecting.set(false)
    }
  }

  val syncLock = Mutex(false)
  private val reloadLock = Mutex(false)

  /**
   * Synchronizes the latest messages of a conversation, up to the given amount, together with its
   * latest message date and member profiles.
   */
  suspend fun syncMessages(conversation: Conversation, limit: Int) {
    val messagesResponse = getMessengerApi().getMessages(
      conversation.id,
      null,
      null,
      limit
    ) ?: return

    val messages = messagesResponse.messages

    // An empty page leaves the latest date and profiles untouched.
    if (messages.isEmpty()) {
      return
    }

    updateMessages(conversation, messages, true)

    // Update latest message.
    val latestMessageDate = database.messageDao().getLatestMessage(conversation.id)?.cdate

    // The conversation is saved only when the date changed; it becomes null when no stored message
    // remains.
    if (latestMessageDate != conversation.latestMessageDate) {
      database.conversationDao().saveConversation(
        conversation.copy(
          latestMessageDate = latestMessageDate
        )
      )
    }

    val collectionProfiles = mapOf(
      conversation.profileCollectionId to database.profileDao().getProfileUids(conversation.profileCollectionId)
    )

    updateProfiles(collectionProfiles)
  }

  /**
   * Updates the profiles from the given conversations that have not been encountered before.
   *
   * @param collectionProfiles the profiles to be retrieved.
   */
  /** [updateProfiles], as the incoming-message handler fetches unknown members. */
  suspend fun syncProfiles(collectionProfiles: Map<Long, List<String>>) = updateProfiles(collectionProfiles)

  /** [updateMessages], as the incoming-message handler stores a message. */
  suspend fun saveMessages(conversation: Conversation, messages: List<Message>, isAdditionalMessages: Boolean) =
    updateMessages(conversation, messages, isAdditionalMessages)

  suspend fun updateProfiles(collectionProfiles: Map<Long, List<String>>) {
    val minLastUpdated = database.profileCollectionDao()
      .getMinLastUpdated(ProfileCollectionType.CONVERSATION_MEMBERS)

    // Only uids without a stored profile are requested, each once, even when several collections
    // list the same member.
    val existingIds = collectionProfiles
      .flatMap { it.value }
      .filter { uid -> database.profileDao().profileExists(uid) }
    val elementsToFetch = collectionProfiles
      .flatMap { it.value }
      .filterNot { uid -> uid in existingIds }
      .distinct()

    val requestBody = ConversationProfilesRequestBody(
      minLastUpdated,
      elementsToFetch
    )

    try {
      val api = getMessengerApi()

      val profilesResponse = api.getConversationProfiles(requestBody)

      if (profilesResponse != null && profilesResponse.profiles != null) {
        // Membership rows are replaced only when profiles came back, in the same transaction as
        // the profiles.
        database.withTransaction {
          SyncProfilesCoroutine(profilesResponse, this, collectionProfiles, existingIds)()
        }
      }
    } catch (e: Throwable) {
      // Failures are ignored.
    }
  }

  /**
   * Synchronizes the conversations while holding the reload lock.
   */
  suspend fun runFullSync() {
    // Holding the reload lock keeps full syncs from overlapping.
    reloadLock.withLock {
      val conversationsResponse = getMessengerApi().getConversations() ?: return@withLock

      storeConversations(conversationsResponse.conversations, false, null, true)
    }
  }

  /** Whether a notifications socket has been built. */
  fun isNotificationsSocketInitialized(): Boolean = ::notificationsSocket.isInitialized

  /** The listeners of the notifications socket's events. */
  fun listeners(): SocketListeners = socketListeners

  /**
   * Removes the users with the given identifiers from the given conversation.
   *
   * @param userIds the user identifiers.
   * @param conversation the conversation.
   */
  suspend fun removeMembers(userIds: List<String>, conversation: Conversation) {
    val body = ConversationMembersBody("remove", userIds)

    getMessengerApi().updateMembers(conversation.id, body)
  }

  /**
   * Updates the messages in the repository with the given input messages [messages], for the given
   * [conversation].
   */
  suspend fun updateMessages(conversation: Conversation, messages: List<Message>, isAdditionalMessages: Boolean) {
    val existingMessages = database.messageDao().loadFor(conversation.id)

    // The first part holds messages whose id is not stored yet; the second holds ids that already
    // exist locally.
    val (configMessages, messagesToUpdate) = messages.partition { message ->
      existingMessages.none { existingMessage -> existingMessage.id == message.id }
    }

    val newMessages = configMessages.map {
      MessageMapper.toMessage(it, conversation.id)
    }

    // An update is dropped when any stored message already has the same contents, so unchanged
    // rows are not rewritten.
    val changedMessages = messagesToUpdate.map {
      MessageMapper.toMessage(it, conversation.id)
    }.filter { updatable ->
      existingMessages.none {
        it.areContentsTheSame(updatable)
      }
    }

    database.withTransaction {
      database.messageDao().insert(newMessages)
      database.messageDao().update(changedMessages)
    }
  }

  /**
   * Stores the given conversations with their latest messages and keeps their members per profile
   * collection, optionally refreshing the member profiles afterwards.
   */
  suspend fun storeConversations(
    conversations: List<ConversationJson>,
    isArchived: Boolean,
    collectionId: Long?,
    refreshProfiles: Boolean,
  ) {
    val messages = ArrayList<Message2>()

    val collections = LinkedHashMap<Long, List<String>>()

    val existingConversations = database
      .conversationDao()
      .loadAll()

    // The cached profile is used when present; it only decides the archived flag of each
    // conversation.
    val user = userRepository.userProfile.value ?: userRepository.loadUserProfile()

    val storedConversations = conversations.map { convo ->
      val message = convo.latestMessage

      if (message != null) {
        messages.add(MessageMapper.toMessage(message, convo.id))
      }

      val cdt = existingConversations
        .firstOrNull { it.id == convo.id }

      // The collection id comes from the argument first, then from the stored conversation, and
      // only a conversation seen for the first time gets a newly inserted collection.
      val collId = collectionId
        ?: cdt?.profileCollectionId
        ?: database.profileCollectionDao().insert(ProfileCollection(
          type = ProfileCollectionType.CONVERSATION_MEMBERS,
        ))

      // Members without a readable uid are skipped.
      val members = convo.members.mapNotNull { member ->
        MapValueReader.read("uid", member, true).asType(String::class.java, false)
      }

      // Entries are keyed by collection, so conversations that share an id keep only the members
      // of the last one mapped.
      collections[collId] = members

      // Keep the later of the stored and the received latest message dates.
      val storedDate = cdt?.latestMessageDate
      val messageDate = message?.date
      // For example, stored 200 and received 150 keep 200; stored null and received 150 give 150;
      // stored 100 and no received message keep 100.
      val latestMessageDate =
        if (storedDate != null && (messageDate == null || storedDate > messageDate)) storedDate else messageDate

      Conversation.from(
        convo,
        collId,
        latestMessageDate,
        user?.isConversationMarkedAsArchived(convo.id),
      )
    }

    // Conversations not stored yet are inserted, and the rest are updated in place.
    val partitioned = storedConversations.partition { conversation ->
      existingConversations.none { it.id == conversation.id }
    }

    // Conversations and their latest messages are written in one transaction, so neither is
    // visible without the other.
    database.withTransaction {
      database.conversationDao().insertAll(partitioned.first)
      database.conversationDao().updateAll(partitioned.second)
      database.messageDao().insert(messages)
    }

    if (refreshProfiles) {
      updateProfiles(collections)
    }
  }
}
