package app.navigation2

import app.html.HtmlParser
import android.net.Uri
import android.view.View
import app.core2.ScreenDependencies
import app.json.MapValueReader
import com.renmetix.androidcore.engine.plugin.Plugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
[
    Class PluginEntryPointResolver retrieves the entry point url of a plugin and opens it.

    @property view View passed on for opening the url.
    @property plugin Plugin view in plugin.
    @property pluginUrls Values used to build the plugin's request.
    @constructor Sets the values for retrieving entry point.
]
 */
class PluginEntryPointResolver(
    private val owner: ActionHandler,
    private val view: View,
    private val plugin: Plugin,
    private val pluginUrls: Map<String, String?>,
): suspend (CoroutineScope) -> Unit? {

    /**
     * Invoke method for launching fetch task.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // The finally block runs after the remote path and the cached path, and also when either
        // one throws.
        try {
            // Only a thrown exception reaches getOrElse. A null response or a missing
            // entrypointUrl returns null without trying the cache.
            return kotlin.runCatching {
                // first retrieve remote value: only use the cached value when the remote resource is not accessible
                val pluginEntryPointUrl = plugin.buildUrl(pluginUrls)
                val nav = owner.appContext.source.dependencies as ScreenDependencies

                // A JSON body that is not an object fails this cast, which counts as a failure and
                // leads to the cached value.
                val result = HtmlParser.fetchJson(nav.network, pluginEntryPointUrl) as Map<*, *>?
                result?.let { MapValueReader.find("entrypointUrl", it, true).convert(String::class.java, true) as String? }?.let { url ->
                    Uri.parse(url)?.let { uri ->
                        // cache plugin entry point
                        nav.imageLoader.updatePluginEntryPoint(plugin, url)
                        // The url is cached before launching. If the launch throws, the fallback
                        // opens the url that was just stored.
                        withContext(Dispatchers.Main,
                            PluginUriLaunch(owner, uri, plugin, view))
                    }
                }
            }.getOrElse {
                // try cached plugin entry point if remote call failed
                val nav = owner.appContext.source.dependencies as ScreenDependencies
                // The cache holds the url from the last successful remote fetch, and null leaves
                // nothing to open.
                val pluginEntryPointUrl = nav.imageLoader.getPluginEntryPoint(plugin)
                pluginEntryPointUrl?.let { url ->
                    Uri.parse(url)?.let { uri ->
                        withContext(Dispatchers.Main,
                            PluginUriLaunchFallback(owner, uri, plugin, view))
                    }
                }
            }
        } finally {
            // always navigate home afterwards, also when opening failed
            withContext(Dispatchers.Main) { NavigateToHomeCoroutine(owner, null).invoke(this, null) }
        }
    }
}
