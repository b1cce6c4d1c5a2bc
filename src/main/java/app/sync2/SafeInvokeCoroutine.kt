package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SafeInvokeCoroutine(private val service:ConversationSyncManager) : suspend (CoroutineScope) -> Unit {
    /** As the token listener launches it: [completion] is the block's completion, which launch supplies itself. */
    constructor(service: ConversationSyncManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(service)

    /** The block as launched: [invoke]. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(){
        // Any socket connection failure is swallowed, so invoke never throws.
        runCatching {
            service.connectNotificationsSocket();
        }
    }

}
