package app.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.IOException

/** The address as an HTTP(S) URL, or null when it is missing or is none (ArticleImageFetcher's direct download). */
fun parseHttpUrl(url: String?): HttpUrl? = url?.toHttpUrlOrNull()

/**
 * Downloads the image at [url] straight from its server (not through the image proxy), asking it at [width]
 * pixels with the "w" query parameter the proxy and the thumbnail API take (sending it here is chosen here: the
 * code gives no form for it). Returns the body; an error answer throws an IOException with its status.
 */
fun downloadImage(client: OkHttpClient, url: HttpUrl, width: Int): ResponseBody {
    val request = Request.Builder()
        .url(url.newBuilder().addQueryParameter("w", width.toString()).build())
        .build()
    val response = client.newCall(request).execute()
    if (!response.isSuccessful) {
        response.close()
        throw IOException("HTTP ${response.code} for $url")
    }
    return response.body!!
}
