package app.sync2

import app.flows.TaskContinuation
import app.util.BitmapUtils
import com.renmetix.androidcore.engine.messenger.json.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PostMessageCoroutine(private val service:ConversationSyncManager, private val message:Message) : suspend (CoroutineScope) -> Unit {
    /** As the socket callback builds it: with the (null) completion a suspend lambda's constructor takes. */
    constructor(service: ConversationSyncManager, message: Message, completion: Continuation<*>?) : this(service, message)

   override suspend fun invoke(scope: CoroutineScope){
       // The message continuation runs with service.syncLock passed as its mutex.
       BitmapUtils.withLock(
           mutex = service.syncLock,
           block = TaskContinuation(service, message)
       )
   }

}
