package ui.await

import app.auth.AuthHeaderInterceptor
import app.dispatch2.TaggedDispatcher
import app.json.JsonFactory
import app.remoteconfig.EditPostViewModel
import app.remoteconfig.ProgressResponseInterceptor
import app.remoteconfig.RemoteConfigClient
import app.remoteconfig.ValueLookup
import okhttp3.OkHttpClient
import refresh.RefreshCoordinator
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import session.AuthRepository

/**
 * Makes the app's API client (ValueLookup): a Retrofit builder with the app's Moshi over an OkHttp client whose
 * AuthHeaderInterceptor prepares every request with the platform parameters and sends the user's access token from
 * the token store. With [refreshOnExpiry] a rejected token (status 498) is refreshed through the auth repository and
 * the request sent once more; with a [progress] listener the responses report their download progress.
 * CoreApplication, the push service, the messenger's send job and the file download call it.
 */
object LookupFactory {

    @JvmStatic
    @JvmOverloads
    fun create(
        tokenStore: TaggedDispatcher,
        auth: AuthRepository,
        platformParams: RemoteConfigClient,
        progress: EditPostViewModel? = null,
        refreshOnExpiry: Boolean = true,
    ): ValueLookup {
        val refreshCoordinator = if (refreshOnExpiry) RefreshCoordinator(auth) else null
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(tokenStore, platformParams, refreshCoordinator))
        if (progress != null) {
            client.addNetworkInterceptor(ProgressResponseInterceptor(progress))
        }
        val builder = Retrofit.Builder()
            .client(client.build())
            // Bodies read as text (the config document) come as they are; all others through the app's Moshi.
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(JsonFactory.instance()))
        return ValueLookup(builder)
    }
}
