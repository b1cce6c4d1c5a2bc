/*
 * Loads an article image and hands its stream to the given callback. The request url is parsed
 * into a Uri, and its o4c_art query value is read and stripped from it. The image is then fetched
 * either directly or through ArticleService, at a rounded-up width. On success the body's stream
 * is stored on request.stream and passed on; any exception goes to the callback instead.
 */
package app.article.image

import V3.f_2
import android.net.Uri
import app.glide.ArticleImageLoader
import app.network.downloadImage
import app.network.parseHttpUrl
import com.bumptech.glide.load.data.d_2
import java.io.InputStream

class ArticleImageFetcher(private val request: ArticleImageLoader, private val initialCallback: d_2<in InputStream>) {
    suspend fun fetch() {
        val localUri = request.url.toStringUrl()?.let { Uri.parse(it) }
        // getQueryParameter throws on non-hierarchical uris such as mailto:, and any throw here is
        // treated as having no o4c_art value.
        val o4cArt = try {
            localUri?.getQueryParameter("o4c_art")
        } catch (e: Throwable) {
            null
        }
        val strippedUrl = if (o4cArt != null) {
            localUri?.cleanedFromO4cArt()
        } else {
            localUri
        }
        // If the url can't be turned into a Uri, fetch returns without calling the callback for
        // either success or failure.
        val urlToFetch = strippedUrl ?: return
        try {
            // width rounded up to the next hundred above it
            val w = (request.width / 100 + 1) * 100
            // The direct path parses the original request.url, o4c_art included, and bypasses the
            // service; the service path sends the stripped url encoded, with o4c_art as the art
            // value.
            val response = if (request.directDownload) {
                parseHttpUrl(request.url.toStringUrl())?.let { httpUrl ->
                    downloadImage(request.client, httpUrl, w)
                }
            } else {
                request.service().fetchArticleImage(
                    Uri.encode(urlToFetch.toString()),
                    w,
                    o4cArt
                )
            }
            val body = f_2.c(response, "Argument must not be null")
            val contentLength = body.contentLength()
            val stream = body.byteStream()
            initialCallback.f(V3.d_2(stream, contentLength).also { entry ->
                request.stream = entry
            })
        } catch (e: Exception) {
            initialCallback.b(e)
        }
    }
}

// Rebuilds the uri without the o4c_art parameter, keeping all other query parameters.
private fun Uri.cleanedFromO4cArt(): Uri {
    val remainingParameters = queryParameterNames.mapNotNull { name ->
        if (name != "o4c_art") name to getQueryParameter(name) else null
    }.toMap()
    // queryParameterNames holds each name once and getQueryParameter gives its first value, so
    // a=1&a=2 is rebuilt as a=1.
    val builder = buildUpon().clearQuery()
    for ((key, value) in remainingParameters) {
        builder.appendQueryParameter(key, value)
    }
    return builder.build()
}
