/*
 * Handles a broadcast that carries article, source and optional channel ids plus the component
 * chosen in a share chooser, and records the share through DatabaseRepository on a coroutine. It
 * uses the same process-wide CoreDatabase as CoreApplication and creates it if it does not exist
 * yet.
 */
package com.renmetix.androidcore.android

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.livedata.ContextProviders
import com.renmetix.androidcore.engine.database.CoreDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.analytics.DatabaseRepository
import app.storage.DatabaseFactory

class ShareArticleBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return

        // Missing extras default to 0. The check below then drops the broadcast when either
        // required id is 0 or negative.
        val articleId = intent.getLongExtra("ARTICLE_ID", 0L)
        val sourceId = intent.getLongExtra("SOURCE_ID", 0L)
        var channelId: Long? = intent.getLongExtra("CHANNEL_ID", 0L)
        val clickedComponent = intent.getParcelableExtra<ComponentName>("android.intent.extra.CHOSEN_COMPONENT")

        if (articleId <= 0L || sourceId <= 0L) {
            return
        }

        // A channel id of 0 means no channel
        if (channelId != null && channelId == 0L) {
            channelId = null
        }

        // With a null context nothing is recorded.
        context?.let {
            val holder = ContextProviders.contextHolder(it)
            val database = CoreDatabase.instance ?: synchronized(CoreDatabase.lock) {
                CoreDatabase.instance ?: DatabaseFactory.createDatabase(it, holder).also { created ->
                    CoreDatabase.instance = created
                }
            }
            // There is no app graph here, so null goes where CoreApplication passes appGraph.
            val databaseRepository = DatabaseRepository(database, null, it)
            // launch returns at once, so onReceive finishes before shareArticle runs, and the work
            // is not tied to this receiver's lifetime.
            GlobalScope.launch {
                databaseRepository.shareArticle(articleId, sourceId, channelId, clickedComponent)
            }
        }
    }
}
