package app.sync2

import app.flows.TaskContinuation
import app.util.BitmapUtils
import com.renmetix.androidcore.engine.messenger.json.Message

class PostMessageCoroutine(private val service:ConversationSyncManager, private val message:Message) {
   suspend operator fun invoke(){
       // The message continuation runs with service.syncLock passed as its mutex.
       BitmapUtils.withLock(
           mutex = service.syncLock,
           block = TaskContinuation(service, message)
       )
   }

}
