package app.articles2

import app.channel2.ArticleItem
import app.config.ArticleBookmarkHandler

/**
 * An article swiped away in the bookmarks list: its bookmark is kept in [BookmarksViewModel.selectedBookmark], for the
 * snackbar's undo ([saveArticleBookmark]), and removed.
 */
public suspend fun BookmarksViewModel.loadBookmark(articleState: ArticleItem) {
    val articleBookmarkHandler = ArticleBookmarkHandler(repository.config, articleState)
    // selectedBookmark becomes null when there is no article or no current user.
    val bookmark = articleBookmarkHandler.article?.let { article ->
        articleState.getCurrentUser()?.getBookmark(article.id.toString())
    }
    selectedBookmark = bookmark
    // Cleared only after the bookmark has been read.
    articleBookmarkHandler.removeBookmark()
}
