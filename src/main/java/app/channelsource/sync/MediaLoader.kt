package app.channelsource.sync

import android.database.Cursor
import android.net.Uri
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.platform.AuthSession as AuthUriBuilder
import com.renmetix.androidcore.engine.database.entity.Conversation
import app.dispatch2.DeleteUpdateAdapter
import app.dispatch2.InsertAdapter
import app.inbox.ConversationType
import converters.DateConverter
import java.util.concurrent.Callable
import app.remoteconfig.ValueLookup as PlatformServices
import app.analytics.AppController as SettingsRepository

/**
 * The conversation DAO (table Conversation): loads and saves the messenger's conversations.
 * CoreDatabase_Impl builds it and sets the database, its insertion adapter and its update adapter.
 * Built over a PlatformServices it is the app's cache of one API service; [startLogout] builds the
 * logout address.
 */
class MediaLoader() : app.fonts.FontLoader {

    @JvmField
    var database: Any? = null

    @JvmField
    var factory: Any? = null

    @JvmField
    var provider: Any? = null

    // Loosely typed slots; what they hold depends on the constructor that built the instance
    var source: Any? = null
    var delegate: Any? = null
    var cache: Any? = null

    /** The font resources CoreApplication builds: the resources' font folder, the font loader and the API client. */
    var directory: java.io.File? = null
    var fontLoader: sync.FontLoader? = null
    var client: PlatformServices? = null

    /** The font of that name (its file name) as the font loader has loaded it into its queue; null while it isn't. */
    override fun load(name: String): android.graphics.Typeface? = fontLoader?.queue?.get(name)

    /** The activity hub (FlowCollector) of the logout launcher CoreApplication builds over it, [source]. */
    val state: Any?
        get() = source

    constructor(first: Any?, second: Any?, third: Any?) : this() {
        source = first
        delegate = second
        cache = third
    }

    constructor(platformServices: PlatformServices) : this() {
        source = platformServices
    }

    companion object {

        @JvmStatic
        fun startLogout(loader: MediaLoader): Uri {
            val authUris = loader.cache as AuthUriBuilder
            val baseUrl = (authUris.settings as SettingsRepository).getAppConfig().endpoints.baseUrl
            val uri = Uri.parse(baseUrl).buildUpon().appendPath("logout")
                .appendQueryParameter("redirectUrl", "sampleapp://deeplink.example")
                .build()
            return authUris.applyAuthParameters(uri)
        }
    }

    /** [loadConversation], as the incoming-message handler looks a conversation up. */
    suspend fun findById(id: String): Conversation? = loadConversation(id)

    /** Whether a conversation with that id is stored. */
    suspend fun existsById(id: String): Boolean = loadConversation(id) != null

    suspend fun loadConversation(id: String): Conversation? {
        // The 1 is the number of bind arguments and must match the "?" count.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM conversation WHERE id = ?", 1)
        query.bindString(1, id)
        val signal = CancellationSignal()
        // The signal lets Room cancel the query when the coroutine is cancelled. The query runs
        // inside a transaction.
        return CoroutinesRoom.execute(database as RoomDatabase, true, signal, Callable { readConversations(query).firstOrNull() })
    }

    suspend fun saveConversation(conversation: Conversation) = insertAll(listOf(conversation))

    /** Every stored conversation. */
    suspend fun loadAll(): List<Conversation> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM conversation", 0)
        return CoroutinesRoom.execute(database as RoomDatabase, false, CancellationSignal(), Callable { readConversations(query) })
    }

    /** The stored conversations of the given type. */
    suspend fun getAllOfType(type: ConversationType): List<Conversation> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM conversation WHERE type = ?", 1)
        query.bindString(1, type.value)
        return CoroutinesRoom.execute(database as RoomDatabase, false, CancellationSignal(), Callable { readConversations(query) })
    }

    /** Stores the conversations, replacing stored ones with the same id. */
    suspend fun insertAll(conversations: List<Conversation>) {
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable { (factory as InsertAdapter).insertList(conversations) })
    }

    /** Writes the conversations over their stored rows; gives how many rows changed. */
    /** Writes the conversation over its stored row. */
    suspend fun update(conversation: Conversation): Int = updateAll(listOf(conversation))

    suspend fun updateAll(conversations: List<Conversation>): Int =
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable { (provider as DeleteUpdateAdapter).handleList(conversations) })

    /**
     * Writes the conversations the messenger's list marks as left (or, on undo, no longer left) over their stored
     * rows.
     */
    suspend fun clearGroups(conversations: List<Conversation>): Int = updateAll(conversations)

    /** The conversation row under the cursor (a query of the conversation table). */
    fun conversation(cursor: Cursor): Conversation {
        return Conversation(
            id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
            type = ConversationType.fromValue(cursor.getString(cursor.getColumnIndexOrThrow("type")))!!,
            properties = text(cursor, "properties"),
            cdate = DateConverter.parseDate(text(cursor, "cdate")),
            mdate = DateConverter.parseDate(text(cursor, "mdate")),
            latestMessageDate = DateConverter.parseDate(text(cursor, "latestMessageDate")),
            numberOfNewMessages = cursor.getInt(cursor.getColumnIndexOrThrow("numberOfNewMessages")),
            profileCollectionId = cursor.getLong(cursor.getColumnIndexOrThrow("profileCollectionId")),
            isArchivedByUser = cursor.getInt(cursor.getColumnIndexOrThrow("isArchivedByUser")) != 0,
            isRemovedByUser = cursor.getInt(cursor.getColumnIndexOrThrow("isRemovedByUser")) != 0,
            needsUpdate = cursor.getInt(cursor.getColumnIndexOrThrow("needsUpdate")) != 0,
            auto = cursor.getInt(cursor.getColumnIndexOrThrow("auto")) != 0,
        )
    }

    /** Runs the query and reads each row as a Conversation, then releases the query. */
    private fun readConversations(query: RoomSQLiteQuery): List<Conversation> {
        try {
            return readRows(query)
        } finally {
            query.release()
        }
    }

    /**
     * The first conversation the query finds, or null. The query is kept, as a live query (ExistsQueryCallable)
     * runs it again on every change of the table.
     */
    fun queryFirstConversation(query: RoomSQLiteQuery): Conversation? = readRows(query).firstOrNull()

    /** Runs the query and reads each row as a Conversation. */
    private fun readRows(query: RoomSQLiteQuery): List<Conversation> {
        val cursor = (database as RoomDatabase).query(query)
        try {
            val rows = ArrayList<Conversation>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(conversation(cursor))
            }
            return rows
        } finally {
            cursor.close()
        }
    }

    private fun text(cursor: Cursor, column: String): String? {
        val index = cursor.getColumnIndexOrThrow(column)
        return if (cursor.isNull(index)) null else cursor.getString(index)
    }

    /** The API service for [baseUrl], as [getCachedService] keeps it. */
    fun <T> create(serviceClass: Class<T>, baseUrl: String): T = getCachedService(serviceClass, baseUrl)

    // Looks the service up again only when the key changes
    @Suppress("UNCHECKED_CAST")
    fun <T> getCachedService(serviceClass: Class<T>, key: String): T {
        // Only the key is compared, so a call with a different serviceClass but the same key
        // returns the object cached for the first class. The !! throws if the lookup gives null.
        if (key != delegate as String?) {
            delegate = key
            cache = (source as PlatformServices).readValue(serviceClass, key)!!
        }
        return (cache ?: throw UninitializedPropertyAccessException("lateinit property cachedService has not been initialized")) as T
    }
}
