package app.pelvelin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.articleinfo.ArticleInfoRepository
import app.channel2.ArticleItem
import app.channel2.BasicProfileNode
import app.swipe.CellItem
import app.obvavex.cell.UserListItem

/**
 * The view model of the likes screen: the people who like [item]'s article, page by page, as the rows the screen
 * lists, with the loading and empty states that the article profile loaders set. [params] are the destination's
 * options.
 */
class PagedDestination(val params: Map<*, *>?, val item: ArticleItem) : ViewModel() {

    /** Where the people who like the article are read from. */
    val articleInfo = ArticleInfoRepository(item)

    /** Whether nobody is listed; null until the first page is known. */
    val emptyDisplay = MutableLiveData<Boolean?>()

    /** True while the first page loads. */
    val loadingDisplay = MutableLiveData(false)

    /** The rows of the people who like the article. */
    val likes: LiveData<PagedList<CellItem>> =
        LivePagedListBuilder(LikesDataSource.Factory(this).map<CellItem> { UserListItem(BasicProfileNode(it, item)) }, PAGE_SIZE).build()

    private companion object {
        const val PAGE_SIZE = 20
    }
}
