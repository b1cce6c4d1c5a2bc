/*
 * Forwards the payload and the upload session to the worker's media upload and returns its result.
 * The session is created only when this is first invoked.
 */
package app.reporter

import app.media.UploadSession
import com.renmetix.androidcore.engine.workers.ReporterWorker

class SendPostRequestTask(
    private val worker: ReporterWorker,
    private val payload: Map<String, Any?>,
    private val valueProvider: Lazy<UploadSession>,
) {
    suspend operator fun invoke() = worker.uploadMedia(payload, valueProvider.value)
}
