/*
 * Plugin is a Moshi-serialisable description of a web plugin: its base URL, layout hints and
 * browser options. buildUrl and buildRedirectUrl each copy a URL and append a "redirect" flag,
 * "app_scheme" and the caller's parameters. The redirect variant can start from another URL, and
 * its result also goes through AuthSession.appendParams.
 */
package com.renmetix.androidcore.engine.plugin

import ab.m_2
import app.remoteconfig.RemoteConfigClient
import app.platform.AuthSession
import app.webplugin.BrowserType
import com.squareup.moshi.JsonClass
import di.appSchemes
import okhttp3.HttpUrl

@JsonClass(generateAdapter = true)
data class Plugin(
    @JvmField
    val uniqueIdentifier: String,
    val url: HttpUrl,
    val columnSpan: Int,
    val preferAsPopup: Boolean,
    val heightRatio: Float?,
    val maxHeightRatio: Float?,
    val browserType: BrowserType,
    val useCustomUserAgent: Boolean = true,
    @JvmField
    val allowTokenRefresh: Boolean = false
) {
    fun buildUrl(
        queryParameters: Map<String, String?>?
    ): HttpUrl {
        val urlBuilder = url.newBuilder()
        urlBuilder.addQueryParameter("redirect", false.toString())
        urlBuilder.addQueryParameter("app_scheme", m_2.k0(appSchemes) as String)
        // In OkHttp, a null value adds the bare name with no "=" after it.
        queryParameters?.forEach { urlBuilder.addQueryParameter(it.key, it.value) }
        return urlBuilder.build()
    }

    fun buildRedirectUrl(
        paramsInjector: RemoteConfigClient,
        url: HttpUrl? = null,
        queryParameters: Map<String, String>? = null
    ): HttpUrl {
        val urlBuilder = (url ?: this.url).newBuilder()
        urlBuilder.addQueryParameter("redirect", true.toString())
        urlBuilder.addQueryParameter("app_scheme", m_2.k0(appSchemes) as String)
        queryParameters?.forEach { urlBuilder.addQueryParameter(it.key, it.value) }
        // The cast throws ClassCastException unless paramsInjector.dependencies is an AuthSession.
        return (paramsInjector.dependencies as AuthSession).appendParams(urlBuilder.build())
    }
}
