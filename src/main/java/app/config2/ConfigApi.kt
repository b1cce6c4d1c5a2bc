package app.config2

import app.network.GetRequest

/**
 * Fetches the raw config body from the "conf" path. The result may be null.
 */
interface ConfigApi {

    @GetRequest("conf")
    suspend fun fetchConfig(): String?
}
