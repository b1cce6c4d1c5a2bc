/*
 * Turns one media entry into its upload result. An entry with no url yields null, and a non-local
 * entry is returned unchanged. A local entry is uploaded through the lazily created uploader and
 * labelled as an image. When the settings ask for it, the local entry is also recorded in the
 * shared temp list.
 */
package app.reporter

import android.net.Uri
import app.json.MapValueReader
import app.media.MediaUploader
import com.renmetix.androidcore.engine.workers.ReporterWorker

class ProcessMediaEntryTask(
    private val payload: Map<String, Any?>,
    private val settings: Map<String, Any?>,
    private val tempFiles: MutableList<String>,
    private val worker: ReporterWorker,
    private val valueProvider: Lazy<MediaUploader>,
) {
    suspend operator fun invoke(): Map<String, Any?>? {
        val uriString = MapValueReader.read("url", payload, true).convert(String::class.java, false)
        if (uriString == null) return null
        // Any value but true, including a missing key, takes the non-local path and returns the
        // payload as given.
        val isLocalFile = MapValueReader.read("isLocal", payload, true).convert(Boolean::class.javaObjectType, false)
        if (isLocalFile == true) {
            // When the setting is absent it defaults to false, so local files are kept.
            val deleteMediaAfterUpload = MapValueReader.read("deleteMediaAfterUpload", settings, true).convert(Boolean::class.javaObjectType, false) ?: false
            if (deleteMediaAfterUpload) {
                // remember the file so it can be deleted afterwards
                tempFiles.add(uriString)
            }
            val mediaUri = Uri.parse(uriString) ?: return null
            // Only a mutable map result can get the "type" entry added; any other result type
            // makes this method return null.
            val result = (valueProvider.value.upload(mediaUri, worker.appContext,
                deleteMedia = deleteMediaAfterUpload) as? MutableMap<String, Any?>)?.apply {
                put("type", "img")
            }
            // toMap hands back a read-only copy instead of the map that was just changed.
            return if (result != null) result.toMap() else null
        }
        return payload
    }
}
