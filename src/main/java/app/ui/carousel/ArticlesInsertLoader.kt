/*
 * Runs CardsCarouselLoader on the IO dispatcher, which keeps article loading off the caller's
 * thread.
 */
package app.ui.carousel

import androidx.lifecycle.LiveDataScope
import app.insert.Insert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ArticlesInsertLoader(
    factory: CardsCarouselItem,
    insert: Insert,
    scope: LiveDataScope<Any?>
) {
    withContext(Dispatchers.IO) {
        CardsCarouselLoader(factory, insert, scope)
    }
}
