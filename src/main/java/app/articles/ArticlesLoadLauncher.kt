/*
 * Runs ArticlesLoader on the IO dispatcher for a carousel insert and channel, suspending the
 * caller until the loader hands its source to the collector.
 */
package app.articles

import androidx.lifecycle.LiveDataScope
import app.channel2.ChannelContent
import app.insert.Insert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArticlesLoadLauncher(
    private val insert: Insert,
    private val source: CarouselInsert,
    private val selector: ChannelContent,
    private val params: Map<String, Any?>?,
) {
    suspend fun launch(collector: LiveDataScope<Any?>) {
        withContext(Dispatchers.IO) {
            ArticlesLoader(insert, source, selector, collector, params).load()
        }
    }
}
