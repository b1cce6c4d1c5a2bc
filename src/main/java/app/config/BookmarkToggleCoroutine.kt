/*
 * Toggles an article's bookmark: a settings value of true removes it, while false or null adds the
 * default bookmark.
 */
package app.config

import kotlinx.coroutines.CoroutineScope

class BookmarkToggleCoroutine(private val handler: ArticleBookmarkHandler) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (handler.getSettings().value == true) {
            handler.removeBookmark()
        } else {
            handler.addDefaultBookmark()
        }
    }
}
