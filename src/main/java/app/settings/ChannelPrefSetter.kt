package app.settings

import app.user.UserProfile
import app.livedata.setState
import app.profile.rows.DividerRow
import app.search.filter.SearchFilterItems
import app.settings2.TableItem

class ChannelPrefSetter(
    private val preferenceManager: UserProfile,
    private val host: SearchFilterItems,
    private val item: TableItem,
    private val key: String
) {

    suspend fun run() {
        preferenceManager.setPreferenceAndPrepareSync(host.context.getDatabase(), (item as DividerRow).label.key, key)
        // A failed refresh is swallowed, so the loading flag below is still cleared.
        runCatching { host.context.getSyncManager().startRefreshJob() }
        host.loadingFlag.setState(false)
    }
}
