/*
 * Background worker that refreshes article widgets. doWork hands the worker to
 * ArticleWidgetsRefreshCoroutine on the IO dispatcher, and refreshWidgets writes state for each
 * widget and then redraws both widget kinds.
 */
package com.renmetix.androidcore.engine.workers

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.channel.ui.ChannelArticleScreen
import widgets.ChannelSummary
import app.reporter.ArticleWidgetsRefreshCoroutine
import app.reporter.ProgressReportLambda

class ArticleAppWidgetsRefreshWorker(
    applicationContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(applicationContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        ArticleWidgetsRefreshCoroutine(this@ArticleAppWidgetsRefreshWorker).run()
    }

    internal suspend fun refreshWidgets(
        appWidgetInfoList: List<GlanceId>,
        appWidgetId: Int,
    ) {
        // Every GlanceId gets the same appWidgetId through its own ProgressReportLambda, which
        // serves as the preferences update; an empty list writes nothing, but the redraws below
        // still run.
        appWidgetInfoList.forEach {
            val value = ProgressReportLambda(appWidgetId)
            updateAppWidgetState(applicationContext, it, value as suspend (MutablePreferences) -> Unit)
        }

        // The redraws come after all state writes, so the widgets read the new values.
        ChannelArticleScreen().updateAll(applicationContext)
        ChannelSummary().updateAll(applicationContext)
    }
}
