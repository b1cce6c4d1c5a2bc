/*
 * Downloads the remote configuration and applies its sections to app-wide settings. load() takes
 * the server URL from the stored app config and gets a cached ConfigApi for it. It fetches and
 * parses the text and passes the parsed result to the sync context. It then reads the optional
 * sections "notificationCenter", "reporter", "search" and "plugins", applying each only when it is
 * present and its target exists. When parsing gives null, nothing is applied.
 */
package app.config2

import app.analytics.AppController
import app.config.PluginConfig
import app.config.MediaUploadConfig
import app.config.AppSettings as SearchConfig
import app.channelsource.sync.ChannelSourceSync
import app.channelsource.sync.MediaLoader
import app.channel.Config as AppEngine
import holders.AppHolder
import app.html.HtmlParser
import app.livedata.ContextProviders
import app.json.MapValueReader
import com.renmetix.androidcore.engine.feature.SearchEnginesConfiguration

class ConfigLoader(private val context: ChannelSourceSync) {

    suspend fun load() {
        val controller = context.storageManager as AppController
        val prefs = controller.getAppConfig()
        // The `!!` throws when the config holds no server URL, so loading stops before any
        // request is made.
        val server = prefs.server.url!!
        val api = (context.lazyRoots as MediaLoader)
            .getCachedService(ConfigApi::class.java, server) as ConfigApi

        val content = api.fetchConfig()
        val parsed = HtmlParser.parse(content)
        if (parsed != null) {
            context.fetchDelayed(parsed)
            // The nullable cast lets an absent section through as null, which skips the block; a
            // non-null value of another type would throw ClassCastException.
            val notificationSettings = MapValueReader
                .read("notificationCenter", parsed, true)
                .read(MutableMap::class.java, false) as MutableMap<*, *>?

            if (notificationSettings != null) {
                val appHolder = context.lazyClassDescriptors as AppHolder
                // The safe-call chain gives null when no engine is set or it has no notification
                // settings, and then the section is dropped.
                val appSettings = (appHolder.engine as AppEngine?)?.notificationSettings()
                if (appSettings != null) {

                    appSettings.notificationCenter = notificationSettings
                }
            }

            val reportSettings = MapValueReader
                .read("reporter", parsed, true)
                .read(MutableMap::class.java, false) as MutableMap<*, *>?

            if (reportSettings != null) {

                // The reporter section is handed to ContextProviders under
                // MediaUploadConfig.remoteConfig.
                ContextProviders.update(MediaUploadConfig.remoteConfig, reportSettings)
            }

            // The search section is converted into a SearchEnginesConfiguration, which replaces
            // the global configuration.
            val searchEngineView = MapValueReader
                .read("search", parsed, true)
                .convert(SearchEnginesConfiguration::class.java) as SearchEnginesConfiguration?

            if (searchEngineView != null) {

                SearchConfig.configuration = searchEngineView
            }

            val plugins = MapValueReader
                .read("plugins", parsed, true)
                .read(MutableList::class.java, true) as MutableList<*>?

            if (plugins != null) {
                val appHolder = context.lazyClassDescriptors as AppHolder
                val pluginConfig = (appHolder.engine as AppEngine?)?.plugins?.value as PluginConfig?

                if (pluginConfig != null) {

                    // The parsed list replaces the whole plugin list rather than merging into it.
                    pluginConfig.pluginList = plugins
                }
            }

            return
        }
    }

}
