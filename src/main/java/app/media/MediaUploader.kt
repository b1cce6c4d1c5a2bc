package app.media

import android.content.Context
import android.net.Uri
import android.util.Base64
import app.analytics.AppController
import app.coroutines.BackgroundTaskCoroutine
import app.remoteconfig.ValueLookup
import com.renmetix.androidcore.engine.InformativeException
import com.renmetix.androidcore.engine.media.upload.ImageMediaUploadRequestBody
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads local images to the platform (UploadApi.uploadImage of its [session]): a reporter post's images and video
 * covers, a group conversation's picture, the profile picture. [preferences] gives the API base URL, [network] is
 * the app's API client.
 */
class MediaUploader(
    preferences: AppController,
    network: ValueLookup,
) {
    val session = UploadSession(preferences, network)

    /** The same uploader, given the API client first, as the group picker makes it. */
    constructor(network: ValueLookup, preferences: AppController) : this(preferences, network)

    /** What the uploads are sent with (the session's). */
    val options get() = session.options

    /** The API client's services the upload API is resolved through. */
    val services get() = session.services

    /** Uploads the image at [localUri] (as JPEG) to the upload API at the endpoint of [options]; gives the reply. */
    suspend fun upload(localUri: String, options: UploadOptions): Map<String, Any?>? =
        services.getCachedService(UploadApi::class.java, options.endpoint!!)
            .uploadImage(ImageMediaUploadRequestBody(localUri, "image/jpeg"))

    /**
     * Uploads the image at [uri] with its MIME type (JPEG when the resolver knows none) and gives the platform's reply
     * (the image's "url", "w" and "h"). With [deleteMedia] the local file is deleted once the upload has succeeded.
     * Any failure throws an InformativeException whose cause is the failure.
     */
    suspend fun upload(uri: Uri, context: Context, deleteMedia: Boolean = false): Map<String, Any?>? =
        withContext(Dispatchers.IO) {
            val resolver = context.contentResolver
            val reply = try {
                val mimeType = resolver.getType(uri) ?: "image/jpeg"
                val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
                    ?: throw FileNotFoundException(uri.toString())
                BackgroundTaskCoroutine(this@MediaUploader, Base64.encodeToString(bytes, Base64.NO_WRAP), mimeType)
                    ?: throw IOException("The upload of $uri had no reply")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw InformativeException("The upload of $uri failed", e)
            }
            if (deleteMedia) {
                resolver.delete(uri, null, null)
            }
            reply
        }

    companion object {
        /** [upload] for the callers that name the uploader as its first argument; without an [uri] nothing is sent. */
        suspend fun upload(uploader: MediaUploader, uri: Uri?, context: Context, deleteMedia: Boolean): Map<String, Any?>? =
            if (uri == null) null else uploader.upload(uri, context, deleteMedia)
    }
}
