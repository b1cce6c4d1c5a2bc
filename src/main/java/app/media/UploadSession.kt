package app.media

import app.analytics.AppController
import app.channelsource.sync.MediaLoader
import app.remoteconfig.ValueLookup
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The media upload session: the platform's upload API ([api], at the API base URL of [preferences]' config, through
 * the app's API client [network]) and the plain HTTP client that sends video files to the upload address Vimeo
 * gives. UploadMediaLambda uploads a video over it; MediaUploader sends images through its API.
 */
class UploadSession(
    private val preferences: AppController,
    network: ValueLookup,
) {
    val services = MediaLoader(network)

    /** What the uploads of the session are sent with. */
    val options = UploadOptions(preferences)

    /** The uploader that sends a session's images. */
    val strategy = lazy { MediaUploader(preferences, network) }

    // Vimeo's upload address is outside the platform, so the app's API client (which adds the user's token) is not
    // used for it.
    private val uploadClient by lazy { OkHttpClient() }

    /** The upload API at the configured API base URL; throws when none is configured. */
    fun api(): UploadApi =
        services.getCachedService(UploadApi::class.java, preferences.getAppConfig().api.baseUrl!!)

    /**
     * Sends [file] to the tus upload address [uploadUrl] in one request from offset 0; a reply that is not a success
     * throws.
     */
    fun sendVideo(uploadUrl: String, file: ByteArray) {
        val request = Request.Builder()
            .url(uploadUrl)
            .header("Tus-Resumable", "1.0.0")
            .header("Upload-Offset", "0")
            .patch(file.toRequestBody("application/offset+octet-stream".toMediaType()))
            .build()
        uploadClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("The video upload to $uploadUrl failed with HTTP ${response.code}")
            }
        }
    }
}
