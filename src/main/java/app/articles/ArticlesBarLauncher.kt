/*
 * Runs ArticlesBarCollector on the IO dispatcher, suspending the caller until loading and the
 * source hand-off to the collector finish.
 */
package app.articles

import androidx.lifecycle.LiveDataScope
import app.insert.Insert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArticlesBarLauncher(
    private val owner: ArticlesInsertScreen,
    private val insert: Insert,
) {
    suspend fun launch(collector: LiveDataScope<Any?>) {
        withContext(Dispatchers.IO) {
            ArticlesBarCollector(owner, insert, collector).collect()
        }
    }
}
