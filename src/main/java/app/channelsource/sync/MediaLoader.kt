package app.channelsource.sync

import android.net.Uri
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import auth.AuthUriBuilder
import com.renmetix.androidcore.engine.database.entity.Conversation
import persistence.WriteCallable
import platform.PlatformServices
import settings.SettingsRepository

/**
 * The conversation DAO (table Conversation): loads and saves the messenger's conversations.
 * CoreDatabase_Impl builds it and sets the database, its insertion adapter and its update adapter.
 * Built over a PlatformServices it is the app's cache of one API service; [startLogout] builds the
 * logout address.
 */
class MediaLoader() {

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
            val baseUrl = (authUris.settings as SettingsRepository).getPreferencesOrDefault().endpoints.baseUrl
            val uri = Uri.parse(baseUrl).buildUpon().appendPath("logout")
                .appendQueryParameter("redirectUrl", "sampleapp://deeplink.example")
                .build()
            return authUris.applyAuthParameters(uri)
        }
    }

    suspend fun loadConversation(id: String): Any? {
        // The 1 is the number of bind arguments and must match the "?" count.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM conversation WHERE id = ?", 1)
        query.bindString(1, id)
        val signal = CancellationSignal()
        // The signal lets Room cancel the query when the coroutine is cancelled. The query runs
        // inside a transaction.
        return CoroutinesRoom.execute(database as RoomDatabase, true, signal, QueryCallable(this, query, 3))
    }

    suspend fun saveConversation(conversation: Conversation): Any? =
        CoroutinesRoom.execute(database as RoomDatabase, true, WriteCallable(this, 4, conversation))

    // Looks the service up again only when the key changes
    fun cachedService(serviceClass: Class<*>, key: String): Any {
        // Only the key is compared, so a call with a different serviceClass but the same key
        // returns the object cached for the first class. The !! throws if the lookup gives null.
        if (key != delegate as String?) {
            delegate = key
            cache = (source as PlatformServices).readValue(serviceClass, key)!!
        }
        return cache ?: throw UninitializedPropertyAccessException("lateinit property cachedService has not been initialized")
    }
}
