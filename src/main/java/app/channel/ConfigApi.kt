/*
 * Declares a Retrofit service whose suspending call fetches the remote configuration body as a
 * String.
 */
package app.channel

interface ConfigApi {

    /**
     * Relative path, resolved against the base URL of the Retrofit instance.
     */
    @retrofit2.http.GET("v2/conf")
    suspend fun getConfig(): String
}
