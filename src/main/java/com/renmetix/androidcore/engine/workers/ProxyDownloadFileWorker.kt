package com.renmetix.androidcore.engine.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reporter.ProxyDownloadFileRoutine

internal class ProxyDownloadFileWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    /** The parameters WorkManager started this worker with (its input and id), as the download routine reads them. */
    @JvmField
    val workerParameters: WorkerParameters = workerParams

    /**
     * The routine runs on IO, and its Result is returned to WorkManager unchanged.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        (ProxyDownloadFileRoutine(this@ProxyDownloadFileWorker, null) as suspend CoroutineScope.() -> Result)(this)
    }
}
