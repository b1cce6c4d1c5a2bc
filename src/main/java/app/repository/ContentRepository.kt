package app.repository

import app.channel.Config
import com.renmetix.androidcore.engine.database.CoreDatabase
import holders.AppHolder

/**
 * The content a content screen reads: the articles and channels in the database ([store]) and the app's current
 * config, kept by the config holder ([cache]).
 */
class ContentRepository(val store: CoreDatabase, val cache: AppHolder) {
    /** The app's current config; null until one was loaded. */
    fun config(): Config? = cache.config
}
