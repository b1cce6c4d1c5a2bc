package tags

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The tag suggestions API: the tags the server suggests for posts, as a JSON array of objects with
 * a "tag" entry, given raw so that it can be stored as it came.
 */
interface TagService {

    @GET("tags")
    suspend fun fetchTags(@Query("limit") limit: Int, @Query("days") days: Int): String?
}
