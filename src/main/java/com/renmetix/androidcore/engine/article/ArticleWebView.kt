package com.renmetix.androidcore.engine.article

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.article.JsBridge
import app.channel2.ArticleItem
import app.core2.resourceDir
import app.group.ui.DispatchLambda
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * The web view of the article detail screen. It shows the HTML of [item], serves the page's own
 * resources (o4c-html-resource: the article style sheets and scripts from the assets, the fonts
 * from the app's font folder) and hands the page's messages to the article through a [JsBridge]:
 * links and media taps open their screen (DispatchLambda 10), actions run their handler
 * (DispatchLambda 11). The companion builds the addresses the article HTML uses.
 */
class ArticleWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    /** The article shown; the bridge's messages act on it, and do nothing while it is null. */
    @JvmField
    var item: ArticleItem? = null

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = ResourceClient(context)
        addJavascriptInterface(
            JsBridge(
                context,
                DispatchLambda(1, this, ArticleWebView::class.java, "openRequest", "openRequest(Ljava/util/Map;)V", 0, 10),
                DispatchLambda(1, this, ArticleWebView::class.java, "runAction", "runAction(Ljava/util/Map;)V", 0, 11),
            ),
            BRIDGE_NAME,
        )
    }

    /** Answers the page's requests for its own resources; every other address loads as usual. */
    private class ResourceClient(private val context: Context) : WebViewClient() {
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            val uri = request.url
            if (uri.scheme != RESOURCE_SCHEME) {
                return null
            }
            val name = uri.getQueryParameter("name") ?: return null
            val stream: InputStream = when (uri.getQueryParameter("type")) {
                TYPE_FONT -> fontFile(context, name)?.let { FileInputStream(it) }
                else -> try {
                    context.assets.open("$ASSET_FOLDER/$name")
                } catch (e: java.io.IOException) {
                    fontFile(context, name)?.let { FileInputStream(it) }
                }
            } ?: return null
            return WebResourceResponse(mimeType(name), "UTF-8", stream)
        }
    }

    companion object {
        /** The name the page's scripts reach the bridge by (window.o4cBridge.postMessage). */
        const val BRIDGE_NAME = "o4cBridge"

        /** The scheme of the page's own resources. */
        const val RESOURCE_SCHEME = "o4c-html-resource"

        /** The scheme of the icons the page draws (name and color). */
        const val ICON_SCHEME = "o4c-icon"

        /** The scheme of the images the page shows scaled to a size. */
        const val SCALED_IMAGE_SCHEME = "o4c-scaled-image"

        /** The scheme of the links that open outside the app. */
        const val EXTERNAL_LINK_SCHEME = "o4c-external-link"

        private const val TYPE_ASSET = "asset"
        private const val TYPE_FONT = "font"

        /** The assets folder that holds the article style sheets and scripts. */
        private const val ASSET_FOLDER = "html"

        /** The address of a resource of the article page: a style sheet, script or font, by name. */
        @JvmStatic
        fun resourceUrl(name: String): String =
            "$RESOURCE_SCHEME://?name=${Uri.encode(name)}&type=$TYPE_ASSET"

        /** The address of an icon, by name. */
        @JvmStatic
        fun iconUrl(name: String): String = "$ICON_SCHEME://?name=${Uri.encode(name)}"

        /** The address of the image at [encodedUrl] (already URL-encoded), scaled to width by height. */
        @JvmStatic
        fun scaledImageUrl(encodedUrl: String, width: Int, height: Int): String =
            "$SCALED_IMAGE_SCHEME://?url=$encodedUrl&w=$width&h=$height"

        /** The address that opens [link] outside the app (in the browser) when the page follows it. */
        @JvmStatic
        fun externalLinkUrl(link: String): String = "$EXTERNAL_LINK_SCHEME://?url=${Uri.encode(link)}"

        /** The downloaded font of that name in the app's font folder, or null. */
        private fun fontFile(context: Context, name: String): File? =
            File(File(context.resourceDir, "fonts"), name).takeIf {
                it.isFile && it.canonicalPath.startsWith(File(context.resourceDir, "fonts").canonicalPath + File.separator)
            }

        private fun mimeType(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
            "css" -> "text/css"
            "js" -> "text/javascript"
            "ttf" -> "font/ttf"
            "otf" -> "font/otf"
            "woff" -> "font/woff"
            "woff2" -> "font/woff2"
            "png" -> "image/png"
            "svg" -> "image/svg+xml"
            else -> "application/octet-stream"
        }
    }
}
