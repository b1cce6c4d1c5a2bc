package app.bookmarks

import app.articles2.BookmarksViewModel
import app.channel2.ArticleItem
import app.user.addBookmark

/**
 * The bookmarks list's UNDO after an article was swiped away (BookmarkRemovalCoroutine removed its bookmark): the
 * current user bookmarks the article again; without a signed-in user nothing changes.
 */
class BookmarkQueryTask(private val viewModel: BookmarksViewModel, private val item: ArticleItem) {

    suspend operator fun invoke() {
        val channel = viewModel.repository
        channel.getCurrentUser()?.addBookmark(channel, item.articleDetail.article)
    }
}
