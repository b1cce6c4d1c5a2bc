package app.pelvelin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.articleinfo.ArticleInfoRepository
import app.channel2.ArticleItem
import app.channel2.BasicProfileNode
import app.swipe.CellItem
import app.obvavex.cell.UserListItem
import app.request.Z_2

/**
 * The view model of the likes screen: the people who like [item]'s article, page by page, as the rows the screen
 * lists, with the loading and empty states that the article profile loaders set. [params] are the destination's
 * options.
 */
class PagedDestination(val params: Map<*, *>?, val item: ArticleItem) : app.request.p0_2() {

    /** Where the people who like the article are read from. */
    val articleInfo = ArticleInfoRepository(item)

    /** Whether nobody is listed; null until the first page is known. */
    val emptyDisplay = MutableLiveData<Boolean?>()

    /** True while the first page loads. */
    val loadingDisplay = MutableLiveData(false)

    /** Whether the user likes the article: the first page puts the user on top then, so a change reloads the list. */
    @JvmField
    val liked: Z_2<Boolean> = item.likedChannel

    /** The like state the list was last loaded with. */
    @JvmField
    var lastLiked: Boolean? = item.likedChannel.value

    /** Makes the pages of the likes and keeps their current data source. */
    @JvmField
    val likesPager = LikesPager(this)

    /** The rows of the people who like the article. */
    val likes: LiveData<PagedList<CellItem>> =
        LivePagedListBuilder(likesPager.map<CellItem> { UserListItem(BasicProfileNode(it, item)) }, PAGE_SIZE).build()

    private companion object {
        const val PAGE_SIZE = 20
    }
}
