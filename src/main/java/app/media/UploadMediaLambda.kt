package app.media

import android.content.Context
import android.net.Uri
import app.json.MapValueReader
import com.renmetix.androidcore.engine.InformativeException
import com.renmetix.androidcore.engine.media.upload.PlatformVimeoUrlRequestBody
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.CancellationException

/**
 * Uploads the video at [uri] to the platform's Vimeo add-in [vimeoAddInId] over [session]: the add-in makes a new
 * video and gives its upload address, and the file is sent there. Gives the video's "videoId" and the
 * "vimeoAddInId"; with [includeMetadata] also the file's "mimeType" and "size". Any failure throws an
 * InformativeException whose cause is the failure. The reporter worker calls it on the IO dispatcher.
 */
suspend fun UploadMediaLambda(
    context: Context,
    uri: Uri,
    session: UploadSession,
    vimeoAddInId: String,
    includeMetadata: Boolean,
): Map<String, Any?> {
    val resolver = context.contentResolver
    try {
        val mimeType = resolver.getType(uri) ?: "video/mp4"
        val file = resolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw FileNotFoundException(uri.toString())
        val ticket = session.api().requestVimeoUrl(vimeoAddInId, PlatformVimeoUrlRequestBody(file.size.toLong()))
            ?: throw IOException("The Vimeo add-in $vimeoAddInId gave no upload address")
        val videoId = MapValueReader.read("videoId", ticket, true).get(String::class.java, true)
        val uploadUrl = MapValueReader.read("uploadUrl", ticket, true).get(String::class.java, false)
        if (videoId == null || uploadUrl == null) {
            throw IOException("The Vimeo add-in $vimeoAddInId gave no video id or upload address")
        }
        session.sendVideo(uploadUrl, file)
        val result = linkedMapOf<String, Any?>("videoId" to videoId, "vimeoAddInId" to vimeoAddInId)
        if (includeMetadata) {
            result["mimeType"] = mimeType
            result["size"] = file.size.toLong()
        }
        return result
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        throw InformativeException("The video upload of $uri failed", e)
    }
}
