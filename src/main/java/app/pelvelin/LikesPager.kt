package app.pelvelin

import androidx.paging.DataSource
import app.request.Z_2
import com.renmetix.androidcore.engine.database.models.BasicProfile
import paging.LikesPagingSource

/** Makes the data sources of [owner]'s likes and keeps the current one ([currentSource]), so that it can be reloaded. */
class LikesPager(private val owner: PagedDestination) : DataSource.Factory<Int, BasicProfile>() {

    /** The data source of the likes shown now. */
    @JvmField
    val currentSource = Z_2<LikesPagingSource>()

    override fun create(): DataSource<Int, BasicProfile> =
        LikesPagingSource(owner).also { currentSource.postValue(it) }
}
