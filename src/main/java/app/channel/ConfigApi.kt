package app.channel

interface ConfigApi {

    /**
     * Declared to return the whole config response as one String.
     */
    @Qd.f_2("v2/conf")
    suspend fun getConfig(): String
}
