package app.profile

import com.renmetix.androidcore.engine.profiles.json.BirthdaysRequestBody
import com.renmetix.androidcore.engine.profiles.json.ProfilesRequestBody
import com.renmetix.androidcore.engine.profiles.json.ProfilesResponse
import com.renmetix.androidcore.engine.profiles.json.ProfilesSearchBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The profiles API, resolved against the configured base URL. Every call answers with the
 * profiles that match, or null when the reply has no body.
 */
interface ProfilesApi {
    /** The profiles changed since [lastUpdated]; all of them when it is null. */
    @GET("profiles")
    suspend fun fetchUpdatedProfiles(@Query("lastUpdated") lastUpdated: Long?): ProfilesResponse?

    /** The profiles that the body asks for: by uid, by name or by group. */
    @POST("profiles")
    suspend fun fetchProfiles(@Body body: ProfilesRequestBody): ProfilesResponse?

    /** Same request as [fetchProfiles], for the uids and names a caller needs stored. */
    @POST("profiles")
    suspend fun createProfiles(@Body body: ProfilesRequestBody): ProfilesResponse?

    /** The profiles whose ruid is among the body's uids. */
    @POST("profiles/ruid")
    suspend fun getProfilesByRuid(@Body body: ProfilesRequestBody): ProfilesResponse?

    /** The people whose birthday is today or in the coming days, in the body's time zone, among those its filters select. */
    @POST("profiles/birthdays")
    suspend fun getBirthdays(@Body body: BirthdaysRequestBody): ProfilesResponse?

    /** The profiles that match a search query and its filters. */
    @POST("profiles/search")
    suspend fun searchProfiles(@Body body: ProfilesSearchBody): ProfilesResponse?
}
