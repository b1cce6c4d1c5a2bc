package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ConfigRefresher(private val label: ChecksumSyncedModel) : suspend (CoroutineScope) -> Unit {
	/** The form the Java callers build it by; launch hands over its own completion, so this one is unused. */
	constructor(label: ChecksumSyncedModel, completion: Continuation<*>?) : this(label)

    /**
     * The model is synced against the checksums it currently holds.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        label.sync(label.checksums.current())
    }
}
