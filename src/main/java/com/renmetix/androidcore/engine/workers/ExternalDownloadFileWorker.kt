package com.renmetix.androidcore.engine.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reporter.ExternalDownloadFileContinuation

internal class ExternalDownloadFileWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Runs on the IO dispatcher. The continuation's Result is what WorkManager records.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        ExternalDownloadFileContinuation(this@ExternalDownloadFileWorker)
    }
}
