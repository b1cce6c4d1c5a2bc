package app.reporting

import android.os.Build
import app.analytics.AppController
import app.channelsource.sync.MediaLoader
import app.remoteconfig.DateFormats
import app.remoteconfig.ValueLookup
import app.platform.AuthSession
import app.util.ChannelSettingsBuilder

// Generates app information in order to update it on the server.
class AppInfoReporter(private val appPreferencesRepository: AppController, config: ValueLookup, private val infoStore: InfoStore, private val platformParams: AuthSession) {

    /** Provider of the service the info is sent with. */
    private val services = MediaLoader(config)

    suspend fun report() {
        // The cast throws when the identifier is not a String.
        val params = mapOf(
            "app_version" to "1.3.0",
            "device" to if (platformParams.isTablet) "android-tablet" else "android-phone",
            "idi" to (platformParams.identifier as String),
            "device_version" to Build.VERSION.RELEASE
        )
        // The parameters go out as one already encoded query value.
        val infoBody = ChannelSettingsBuilder.toQueryString(params)
        // Throws if the config names no API address.
        val account = appPreferencesRepository.getAppConfig().api
        // Store the returned value only when it differs from the stored one after normalizing both.
        val serverVersion = services.getCachedService(OutboxApi::class.java, account.baseUrl!!).sendInfo(infoBody)
        // A null response leaves the stored value unchanged.
        if (serverVersion != null) {
            val current = infoStore.load()
            // A missing stored value never matches, so the first server value is always saved.
            if (DateFormats.normalize(serverVersion) != current?.let { DateFormats.normalize(it) }) {
                infoStore.save(serverVersion)
            }
        }
    }
}
