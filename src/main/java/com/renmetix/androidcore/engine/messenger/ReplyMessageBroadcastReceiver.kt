package com.renmetix.androidcore.engine.messenger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import app.sync2.SendNewMessageCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Receives the "reply_action" of a chat notification (NotificationsManager.createReplyIntent): the text
 * typed under "key_text_reply" is sent to the conversation CONVERSATION_ID as user SENDER_ID, and the
 * conversation's notification is shown again.
 */
class ReplyMessageBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "reply_action") return
        val text = RemoteInput.getResultsFromIntent(intent)?.getCharSequence("key_text_reply")?.toString()
        val conversationId = intent.getStringExtra("CONVERSATION_ID")
        val senderId = intent.getStringExtra("SENDER_ID")
        if (text.isNullOrBlank() || conversationId == null || senderId == null) return
        val appContext = context.applicationContext
        // The send outlives onReceive: goAsync keeps the broadcast alive until it is done.
        val pending = goAsync()
        GlobalScope.launch {
            try {
                SendNewMessageCoroutine(appContext, text, conversationId, senderId)()
            } finally {
                pending.finish()
            }
        }
    }
}
