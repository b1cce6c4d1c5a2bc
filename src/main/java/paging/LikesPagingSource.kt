package paging

import androidx.paging.PositionalDataSource
import app.articles.profiles.loadArticleProfiles
import app.articles.profiles.loadMoreProfiles
import app.pelvelin.PagedDestination
import com.renmetix.androidcore.engine.database.models.BasicProfile
import kotlinx.coroutines.runBlocking

/**
 * The pages of the people who like an article: the first page and the pages after it come from the article profile
 * loaders of [owner]. Paging calls it off the main thread, so each load waits for its loader. Invalidating it (when
 * the user's own like changes) makes the list load again from a new source.
 */
class LikesPagingSource(private val owner: PagedDestination) : PositionalDataSource<BasicProfile>(), B0.b_2 {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<BasicProfile>) = runBlocking {
        owner.loadArticleProfiles(LoadRangeParams(0, params.requestedLoadSize), callback)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<BasicProfile>) = runBlocking {
        owner.loadMoreProfiles(params, callback)
    }
}
