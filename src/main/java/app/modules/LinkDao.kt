package app.modules

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.analytics.AppController
import app.channel.model.ChannelHierarchyEntry
import app.channelsource.sync.MediaLoader
import app.dispatch2.FlowCollector
import app.platform.AuthSession
import app.user.UserRepository
import app.video.VideoPlayer
import app.dispatch2.DeleteUpdateAdapter
import app.dispatch2.InsertAdapter
import java.util.concurrent.Callable

/**
 * The DAO of the ChannelChannel table: which channels hold which sub-channels. CoreDatabase_Impl
 * builds it and sets the database, the ChannelChannel insertion adapter and its deletion adapter.
 */
class LinkDao {

    constructor()

    /**
     * The store CoreApplication builds over the activity hub, the application and the auth session: the request
     * context's store and ScreenDependencies.storage.
     */
    constructor(hub: FlowCollector, application: VideoPlayer, session: AuthSession) {
        database = hub
        factory = application
        provider = session
    }

    @JvmField
    var database: Any? = null

    @JvmField
    var factory: Any? = null

    @JvmField
    var provider: Any? = null

    /** The preferences repository, when CoreApplication builds it as the sync holder (ScreenDependencies.downloads). */
    @JvmField
    var controller: AppController? = null

    /** The signed-in user's repository, when built as the sync holder. */
    @JvmField
    var settings: UserRepository? = null

    /** The media loader over the API client, when built as the sync holder. */
    @JvmField
    var resources: MediaLoader? = null

    /** The activity hub ([database], as the authorization grant holds it), on which the sign-in by email queues its request. */
    val requestQueue: FlowCollector
        get() = database as FlowCollector

    /** The hub's channels, which the sign-in by email posts its result and its request to when queueing failed. */
    val channels: FlowCollector
        get() = requestQueue

    /** Stores the links, replacing stored ones with the same key. */
    suspend fun insertAll(links: List<ChannelHierarchyEntry>) {
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable { (factory as InsertAdapter).insertList(links) })
    }

    /** Deletes the links; returns how many rows went. */
    suspend fun deleteAll(links: List<ChannelHierarchyEntry>): Int =
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable { (provider as DeleteUpdateAdapter).handleList(links) })
}
