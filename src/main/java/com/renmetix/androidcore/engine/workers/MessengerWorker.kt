package com.renmetix.androidcore.engine.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reporter.MessengerWorkerSendJob

internal class MessengerWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    companion object

    /**
     * Sending happens on IO, and its Result decides whether WorkManager retries.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        MessengerWorkerSendJob(this@MessengerWorker)
    }
}
