/*
 * Reads people finder options from a config map and loads the profile collection they apply to.
 * Flags and mode are looked up by key on every read, falling back to false, 0 or MODERN when
 * missing. loadProfileCollection reuses a channel's stored collection or creates one in a database
 * transaction through SyncCoroutine. loadProfiles picks a collection on the IO dispatcher through
 * ProfileCollectionFetcher. buildSearchFilters turns configured or given filters into a resolved
 * profile filter map, which buildRequestParams copies into request parameters.
 */
package app.config

import androidx.room.withTransaction

import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

import app.channel2.ServiceContext
import app.channel2.ProfileCollectionNode
import app.channel.Config
import app.remoteconfig.ConditionEvaluator
import app.obvavex.ObvaVexMode
import com.renmetix.androidcore.engine.database.entity.Profile
import app.json.MapValueReader as ConfigValues

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ObvaVexSettings(params: Map<String, Any?>) : ConfigSection(
    0, params
) {

    val variant: Int = 2

    override fun isDefaultEnabled(): Boolean = false

    fun isAvailabilityStatusEnabled(): Boolean =
        ConfigValues.lookup("enableAvailabilityStatus", config, true).asBoolean() ?: false

    fun isBirthdaysEnabled(): Boolean =
        ConfigValues.lookup("enableBirthdays", config, true).asBoolean() ?: false

    /**
     * The people finder mode.
     */
    val mode: ObvaVexMode
        get() {
            val key = ConfigValues.lookup("mode", config, true).asType(String::class.java, false)
                ?: return ObvaVexMode.MODERN
            // An unknown mode string also falls back to MODERN, so a value such as "legacy" that
            // matches no key yields MODERN.
            return ObvaVexMode.values().firstOrNull { it.key == key } ?: ObvaVexMode.MODERN
        }

    suspend fun loadProfileCollection(database: CoreDatabase, channel: Channel): ProfileCollection? {
        val channelConfig = channel.obvaVexConfig
        // Channels with no config, or whose "groups" list is missing or empty, get no collection
        // at all.
        if (channelConfig == null || ConfigValues.lookup("groups", channelConfig, true).asType(List::class.java, false).isNullOrEmpty()) {
            return null
        }
        val profileCollectionDao = database.profileCollectionDao
        val profileCollection = profileCollectionDao.findByChannel(
            channel.id, channel.category)
        if (profileCollection != null) {
            return profileCollection
        }
        // Creating inside withTransaction keeps the collection insert and its channel link in one
        // commit, so a failure leaves neither.
        return database.withTransaction {
            SyncCoroutine(database, channel).invoke()
        }
    }

    /**
     * Runs on Dispatchers.IO because the fetcher queries the database.
     */
    suspend fun loadProfiles(context: ServiceContext): ProfileCollectionNode = withContext(Dispatchers.IO) {
        val mavericksLoader = ProfileCollectionFetcher(
            context = context, fetcher = this@ObvaVexSettings)
        mavericksLoader.go()
    }

    fun buildSearchFilters(remoteConfig: Config, conditions: ConditionEvaluator, list: List<*>?): LinkedHashMap<String, *>? {
        // A non-null list argument takes precedence over the configured "searchFilters".
        var filters = list
        if (filters == null) {
            filters = ConfigValues.lookup("searchFilters", config, true).asType(List::class.java, false)
        }
        if (filters != null) {
            // The remote config evaluates the filter list against the conditions to a single map.
            // Only its "profile" entry is used, with placeholders resolved, and a null at any step
            // returns null.
            val searchFilters = remoteConfig.evaluateCondition(
                filters, conditions)?.asType(Map::class.java, false)
            if (searchFilters != null) {
                val filters = ConfigValues.lookup("profile", searchFilters, true).asType(Map::class.java, false)
                if (filters != null) {
                    return conditions.resolveProfilePlaceholders(filters)
                }
            }
        }
        return null
    }

    /** The fewest characters a people finder query needs before it searches the server ("searchMinChar"), 0 when not set. */
    val minQueryLength: Int
        get() = ConfigValues.lookup("searchMinChar", config, true).asInt() ?: 0

    fun isSortOnFirstName(): Boolean =
        ConfigValues.lookup("sortOnFirstName", config, true).asBoolean() ?: false

    /**
     * The filters of a remote profile search ([buildSearchFilters]) as the request's parameters; empty when no
     * filter applies.
     */
    fun buildRequestParams(remoteConfig: Config, conditions: ConditionEvaluator, list: List<*>?): LinkedHashMap<String, Any?> =
        LinkedHashMap<String, Any?>().apply { buildSearchFilters(remoteConfig, conditions, list)?.forEach { (k, v) -> put(k, v) } }

    /** The people finder's settings map, as the participant picker reads its load options from it. */
    @Suppress("UNCHECKED_CAST")
    val settings: Map<String, Any?> get() = config as Map<String, Any?>

    /** The configured search filters ("searchFilters"), which a participant picker puts before its own. */
    @Suppress("UNCHECKED_CAST")
    val defaultFilters: List<Profile>?
        get() = ConfigValues.lookup("searchFilters", config, true).asType(List::class.java, false) as List<Profile>?
}
