package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Pushes the user's changed preferences to the server, launched by [model] when it sees that the
 * user's checksum has changed. A failed sync is ignored: the next change launches another.
 */
class SettingsSyncCoroutine(private val model: ChecksumSyncedModel) : suspend (CoroutineScope) -> Unit {
	/** The form the Java callers build it by; launch hands over its own completion, so this one is unused. */
	constructor(model: ChecksumSyncedModel, completion: Continuation<*>?) : this(model)

	override suspend fun invoke(scope: CoroutineScope) {
		runCatching { model.accounts.syncEngine.sync() }
	}
}
