package app.schedule

import retrofit2.http.GET

/** Retrofit client for the schedule feed; the body is returned as a raw [String]. */
interface ScheduleApi {
    /** Relative to the "api" base URL. The path is not given by the code: "schedule" is invented. */
    @GET("schedule")
    suspend fun fetchSchedule(): String
}
