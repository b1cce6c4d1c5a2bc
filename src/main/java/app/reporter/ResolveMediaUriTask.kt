/*
 * Parses the uri string and uploads it through the uploader, which is created on first use,
 * passing false as the delete flag. The uploader's result is returned as it is, and null is
 * returned when the uri cannot be parsed.
 */
package app.reporter

import android.net.Uri
import app.media.MediaUploader
import com.renmetix.androidcore.engine.workers.ReporterWorker

class ResolveMediaUriTask(
    private val uriString: String,
    private val worker: ReporterWorker,
    private val valueProvider: Lazy<MediaUploader>,
) {
    suspend operator fun invoke(): Map<String, Any?>? {
        val uri = Uri.parse(uriString) ?: return null
        val result = valueProvider.value.upload(
            uri,
            worker.appContext,
            false
        )
        return result
    }
}
