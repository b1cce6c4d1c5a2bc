package app.pelvelin

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import app.articles.profiles.loadArticleProfiles
import app.articles.profiles.loadMoreProfiles
import com.renmetix.androidcore.engine.database.models.BasicProfile
import kotlinx.coroutines.runBlocking

/**
 * The pages of the people who like an article: the first page and the pages after it come from the article profile
 * loaders of [owner]. Paging calls it off the main thread, so each load waits for its loader.
 */
class LikesDataSource(private val owner: PagedDestination) : PositionalDataSource<BasicProfile>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<BasicProfile>) = runBlocking {
        owner.loadArticleProfiles(LoadRangeParams(0, params.requestedLoadSize), callback)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<BasicProfile>) = runBlocking {
        owner.loadMoreProfiles(params, callback)
    }

    /** Makes the data source of [owner]'s likes. */
    class Factory(private val owner: PagedDestination) : DataSource.Factory<Int, BasicProfile>() {
        override fun create(): DataSource<Int, BasicProfile> = LikesDataSource(owner)
    }
}
