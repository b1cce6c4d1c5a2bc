package app.settings

import kotlinx.coroutines.CoroutineScope

internal class ConfigRefresher(private val label: ChecksumSyncedModel) {
    /**
     * The model is synced against the checksums it currently holds.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        label.sync(label.checksums.current())
    }
}
