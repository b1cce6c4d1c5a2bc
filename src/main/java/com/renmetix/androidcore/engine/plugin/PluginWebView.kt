/*
 * Hosts a plugin page in a WebView driven by a PluginBridge controller. Assigning webController
 * installs the controller's clients and subscribes forever to its LiveData: urlSource pushes state
 * into the page, mediator triggers reloads and new params, and urlData supplies urls. When the
 * controller has a plugin, it is also exposed to JavaScript. Attach and detach add and drop those
 * subscriptions, and detach saves the last valid url so setRefresh can reopen it.
 */
package com.renmetix.androidcore.engine.plugin

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Observer
import androidx.webkit.WebSettingsCompat
import compat.ChannelSettingsBuilder
import server.md5 as computeSignature
import features.WebViewFeatures
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import app.util.isOnNetwork as isOnline
import util.toUriOrNull
import app.webplugin.InlinePluginParams
import app.webplugin.PluginBridge
import app.webplugin.PluginDownloadListener
import app.webplugin.UrlConsumer
import org.json.JSONObject

class PluginWebView : WebView {
    companion object {
        const val defaultFlags: Int = 0
    }
    /**
     * Set from the last non-null params' refreshOnFocus. While true, the next setParams call runs
     * even with equal params and loads the page rather than keeping the current navigation.
     */
    private var skipReload: Boolean = false
    private var params: InlinePluginParams? = null
    /**
     * Only a non-null assignment does anything; assigning null leaves the current controller and
     * its subscriptions in place.
     */
    var webController: PluginBridge? = null
        set(value) {
            if (value != null) {
                // Unsubscribes from the previous controller first, so its LiveData stop driving
                // this view after the switch.
                field?.urlSource?.removeObserver(stateObserver)
                field?.mediator?.removeObserver(refreshObserver)
                field?.urlData?.removeObserver(urlConsumer)
                field?.mediator?.removeObserver(paramsConsumer)
                field = value

                // Both client LiveData must already hold a value when the controller is assigned;
                // a null value throws here.
                webViewClient = field!!.stateLiveData.value!!
                webChromeClient =
                    field!!.chromeLiveData.value!!

                field?.urlSource?.removeObserver(stateObserver)
                field?.mediator?.removeObserver(refreshObserver)

                field?.urlSource?.observeForever(stateObserver)
                field?.mediator?.observeForever(refreshObserver)
                // The page itself: each url the controller names is loaded, and each set of page params
                // (InlinePluginParams: url, token, user agent) loads the page with them.
                field?.urlData?.observeForever(urlConsumer)
                field?.mediator?.observeForever(paramsConsumer)

                // The whole controller is exposed to page scripts as window.pluginBridge and also
                // handles downloads, but only when it carries a plugin.
                if (field?.plugin != null) {
                    addJavascriptInterface(field!!, "pluginBridge")
                    setDownloadListener(PluginDownloadListener(field!!, this))
                }
            }
        }

    /** Loads each url the controller's urlData names (UrlConsumer kind 0). */
    private val urlConsumer = UrlConsumer(this, 0)
    /** Applies each InlinePluginParams the controller's mediator gives (UrlConsumer kind 1: setParams). */
    private val paramsConsumer = UrlConsumer(this, 1)

    @SuppressLint("SetJavaScriptEnabled")
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0) {
        this.settings.javaScriptEnabled = true
        this.settings.domStorageEnabled = true

        this.settings.builtInZoomControls = true
        this.settings.displayZoomControls = false
        this.settings.allowContentAccess = true

        this.settings.setSupportMultipleWindows(true)

        val COLOR_SCHEME = Configuration.UI_MODE_NIGHT_MASK
        // Night mode counts as on when the night bits of uiMode equal UI_MODE_NIGHT_YES;
        // Integer.compare returns 0 only on equality.
        val operatingSystemDarkMode = Integer.compare(getResources().configuration.uiMode and COLOR_SCHEME, Configuration.UI_MODE_NIGHT_YES) == 0

        // Only the first supported darkening method is used. Algorithmic darkening is set only on
        // API 33 and above, even when the feature is reported, and force dark limits itself to the
        // page's own dark theme when the strategy feature exists.
        if (operatingSystemDarkMode) {
            if (WebViewFeatures.isSupported("ALGORITHMIC_DARKENING")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this.settings.isAlgorithmicDarkeningAllowed = true
            } else if (WebViewFeatures.isSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(this.settings, WebSettingsCompat.FORCE_DARK_ON)
                if (WebViewFeatures.isSupported("FORCE_DARK_STRATEGY")) {
                    WebSettingsCompat.setForceDarkStrategy(this.settings, WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY)
                }
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ChannelSettingsBuilder.applyForceDark(settings)
            }
        }

        // Checked once, at construction: if the device is offline then, cached pages are preferred
        // over the network for this view's lifetime.
        if (!context.isOnline) {
            this.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
    }

    /**
     * Sends each non-null state to the page's window.updateState, only while attached and only
     * when the controller has a plugin. JSONObject.quote turns the state into a quoted, escaped
     * JavaScript string. webController is assumed set, because this observer is registered only
     * through it.
     */
    val stateObserver = Observer<String?> { state ->
        if (this.isAttachedToWindow) {
            if (state != null && webController!!.plugin != null) {
                evaluateJavascript("javascript:(function() { window.updateState(${JSONObject.quote(state)}); })()", null)
            }
        }
    }

    /**
     * The emitted value is ignored: every mediator emission reloads the page while attached,
     * alongside whatever paramsConsumer does with the same emission.
     */
    val refreshObserver = Observer<Any?> { refresh ->
        if (this.isAttachedToWindow) {
            reload()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        webController?.urlSource?.removeObserver(stateObserver)
        webController?.mediator?.removeObserver(refreshObserver)

        webController?.urlSource?.observeForever(stateObserver)
        webController?.mediator?.observeForever(refreshObserver)
        webController?.urlData?.observeForever(urlConsumer)
        webController?.mediator?.observeForever(paramsConsumer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        webController?.urlSource?.removeObserver(stateObserver)
        webController?.mediator?.removeObserver(refreshObserver)
        webController?.urlData?.removeObserver(urlConsumer)
        webController?.mediator?.removeObserver(paramsConsumer)

        // Only a url that parses as a Uri is saved, so setRefresh has a page to reopen when the
        // view's own url is missing.
        if (url != null && url!!.toUriOrNull() != null) {
            webController?.currentUrl = url
        }
    }

    private fun getCustomUserAgentString(): String {
        val osVersion = "OS Version: ${Build.VERSION.SDK_INT}"
        val deviceModel = "Device Model: ${Build.MANUFACTURER} - ${Build.MODEL}"
        // Example on API 34 with no params: Vendor:renmeTix/Platform:android/Device:phone/OS
        // Version: 34/Device Model: <manufacturer> -
        // <model>/CV:3.6.0/Browser:ChromeWebView/Container:popup.
        val containerType = params?.container?.value ?: "popup"

        return listOf("Vendor:renmeTix",
            "Platform:android",
            "Device:phone",
            osVersion,
            deviceModel,
            "CV:3.6.0",
            "Browser:ChromeWebView",
            "Container:$containerType").joinToString("/")
    }

    fun setParams(params: InlinePluginParams?) {
        // Runs only for params that differ from the stored ones, or when the previous
        // refreshOnFocus forces it. Null params are stored without loading anything.
        if (params != this.params || skipReload) {
            if (params != null) {
                // The new params' refreshOnFocus both arms the next call and, through
                // keepNavigation, forces this load.
                skipReload = params.refreshOnFocus

                val currentUrl = this.url
                val newUrl = params.url
                val newToken = params.accessToken

                // A page other than the reference URL is left alone unless the token changed or a reload is forced.
                val keepNavigation = currentUrl != null && this.url != newUrl && !skipReload &&
                    newToken == this.params?.accessToken

                // Example: the view shows page B, and the params name page A with the same token
                // and refreshOnFocus false, so nothing loads. A first load, where url is null, or
                // a new token always loads.
                if (!keepNavigation) {
                    if (params.useCustomUserAgent) {
                        this.settings.userAgentString = getCustomUserAgentString()
                    }

                    // The token header wins over the udid pair. The pair is sent only when
                    // sendUdid is set and a udid exists; its didu value is computeSignature of the
                    // udid followed by a fixed salt.
                    val headers = if (newToken != null) {
                        mapOf(Pair("x-iz-auth-token-user", newToken))
                    } else if (params.sendUdid && params.udid != null) {
                        val udid = params.udid
                        val didu = (udid.toString() + "UDID_SIGNATURE_SALT").computeSignature()

                        mapOf("udid" to udid, "didu" to didu)
                    } else {
                        null
                    }

                    if (headers != null) {
                        loadUrl(newUrl, headers)
                    } else {
                        loadUrl(newUrl)
                    }
                }
            }

            // Stored even when nothing was loaded, so later calls compare against these params and
            // their token.
            this.params = params
        }
    }

    /**
     * The argument is unused. With no parseable current url, this reopens the url saved on detach,
     * if there is one; otherwise it reloads the current page.
     */
    fun setRefresh(refreshEvent: Boolean?) {
        if (url == null || url!!.toUriOrNull() == null) {
            val currentUrl = webController?.currentUrl
            if (currentUrl != null) {
                loadUrl(currentUrl)
            }
        } else {
            reload()
        }
    }
}
