package app.channel2

import app.request.ObservableValue
import com.renmetix.androidcore.engine.database.entity.Article

/**
 * The bookmark state of an article item, as its toolbar reads and toggles it: the article, whether
 * the user has bookmarked it (the bookmark feature's settings) and the toggle.
 */
class ArticleBookmarkState(private val item: ArticleItem) {
    val article: Article? get() = item.articleDetail.article

    /** Whether the article is bookmarked: the bookmark feature's observed state. */
    val settings: ObservableValue get() = item.bookmarkHandler.getSettings()

    /** Removes the bookmark when the article is bookmarked (only an explicit true counts), else adds the default one. */
    suspend fun toggleBookmark() {
        if (settings.value == true) {
            item.bookmarkHandler.removeBookmark()
        } else {
            item.bookmarkHandler.addDefaultBookmark()
        }
    }
}
