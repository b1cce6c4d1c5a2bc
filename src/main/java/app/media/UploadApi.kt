package app.media

import com.renmetix.androidcore.engine.media.upload.ImageMediaUploadRequestBody
import com.renmetix.androidcore.engine.media.upload.PlatformVimeoUrlRequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The platform's media upload API, resolved against the configured API base URL ("api.baseUrl"). The app's code
 * names only the address of an uploaded Vimeo video (upload-media/addin/{addInId}/vimeo/{videoId}); the two paths
 * below are invented in this tree after it; the backend stand-in answers them.
 */
interface UploadApi {
    /** Uploads one image; the reply holds its "url" and its size ("w", "h"). */
    @POST("upload-media/image")
    suspend fun uploadImage(@Body body: ImageMediaUploadRequestBody): Map<String, Any?>?

    /**
     * Asks the Vimeo add-in [addInId] for a new video: the reply holds its "videoId" and the "uploadUrl" (a tus
     * upload address at Vimeo) that the file is sent to.
     */
    @POST("upload-media/addin/{addInId}/vimeo")
    suspend fun requestVimeoUrl(
        @Path("addInId") addInId: String,
        @Body body: PlatformVimeoUrlRequestBody,
    ): Map<String, Any?>?
}
