package app.reporter

import R2.F_2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.renmetix.androidcore.engine.workers.ReporterWorker

/**
 * The reporter posts whose work has failed (an expired token fails with ARTICLE_ID in its output):
 * every ReporterWorker run WorkManager still knows, by the worker's class name that it tags each
 * request with, that ended FAILED. ArticleUploadTask gives their stored articles a new request.
 */
internal fun ReporterWorker.workInfos(): List<F_2> =
    WorkManager.getInstance(appContext)
        .getWorkInfosByTag(ReporterWorker::class.java.name)
        .get()
        .filter { it.state == WorkInfo.State.FAILED }
        .map { F_2(it) }
