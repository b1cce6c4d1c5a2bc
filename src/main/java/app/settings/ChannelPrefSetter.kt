/*
 * Stores one preference value and then starts a background refresh, packaged as a suspend function
 * value that a coroutine launcher can run directly.
 */
package app.settings

import app.user.UserProfile
import app.livedata.setState
import app.profile.rows.DividerRow
import app.search.filter.SearchFilterItems
import app.settings2.TableItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChannelPrefSetter(
    private val preferenceManager: UserProfile,
    private val host: SearchFilterItems,
    private val item: TableItem,
    private val key: String
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers build it by; launch hands over its own completion, so this one is unused. */
    constructor(preferenceManager: UserProfile, host: SearchFilterItems, item: TableItem, key: String, completion: Continuation<*>?) : this(preferenceManager, host, item, key)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The item must be a DividerRow or the cast throws; its label key names the preference,
        // and the key field is the value written under it.
        preferenceManager.setPreferenceAndPrepareSync(host.context.getDatabase(), (item as DividerRow).label.key, key)
        // A failure to start the refresh is swallowed, so the loading flag below is still cleared.
        runCatching { host.context.getSyncManager().startRefreshJob() }
        host.loadingFlag.setState(false)
    }
}
