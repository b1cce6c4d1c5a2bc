/*
 * Runs the article upload on the IO dispatcher, using the worker's app context and work infos, and
 * suspends until every request has been built.
 */
package app.reporter

import com.renmetix.androidcore.engine.workers.ReporterWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RunWorkerTask(
    private val worker: ReporterWorker,
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        ArticleUploadTask(
            worker.appContext,
            worker.workInfos()
        )()
    }
}
