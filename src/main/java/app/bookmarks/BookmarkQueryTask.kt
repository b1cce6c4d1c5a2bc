package app.bookmarks

import app.articles2.BookmarksViewModel
import app.articles2.saveArticleBookmark
import app.channel2.ArticleItem

/**
 * The bookmarks list's UNDO after an article was swiped away (BookmarkRemovalCoroutine removed its bookmark): the
 * kept bookmark is added again ([saveArticleBookmark]).
 */
class BookmarkQueryTask(private val viewModel: BookmarksViewModel, private val item: ArticleItem) {

    suspend operator fun invoke() {
        viewModel.saveArticleBookmark(item)
    }
}
