/*
 * Sends text to a chat through MessengerWorker, then shows a chat notification for that
 * conversation id. Nothing runs when the context is null.
 */
package app.sync2

import android.content.Context
import app.notifications3.NotificationsManager
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import com.renmetix.androidcore.engine.workers.MessengerWorker

class SendNewMessageCoroutine(
    private val appContext: Context?,
    private val text: String, private val chatId: String, private val userId:String
    ) {
    suspend operator fun invoke(){
        if (appContext == null) return
        val body = NewMessageBody(text);
        MessengerWorker.sendMessage(body, chatId, userId, appContext);
        // No message object is passed here, only the conversation id.
        NotificationsManager(appContext).showChatNotification(message = null, pushNotificationObjects = null, conversationId = chatId)


    }

}
