/*
 * Retrofit service with one suspend GET on the relative path "conf", returning the body as a
 * nullable String.
 */
package app.config2

import retrofit2.http.GET as GetRequest

interface ConfigApi {

    @GetRequest("conf")
    suspend fun fetchConfig(): String?
}
