/*
 * Refreshes the articles behind Glance widgets of two widget classes and then redraws them. run
 * gathers the glance ids and reads each widget's stored preferences to find the platform channels
 * shown. It resolves those channels to source ids through the channel DAO and asks an
 * ArticleRepository to refresh them. The ids gathered at the start are passed to
 * worker.refreshWidgets, together with 0 on success or the HTTP code when the status is 498.
 */
package app.reporter

import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import app.core2.AppUtils
import app.timeline.ArticleRepository
import widgets.ChannelSummary as ArticleAppWidget
import app.channel.ui.ChannelArticleScreen as ArticleListAppWidget
import com.renmetix.androidcore.engine.workers.ArticleAppWidgetsRefreshWorker
import retrofit2.HttpException

class ArticleWidgetsRefreshCoroutine(
    private val worker: ArticleAppWidgetsRefreshWorker,
) {

    suspend fun run(): Result {
        val context = worker.applicationContext
        val components = AppUtils.getComponents(context)

        val channelSources = GlanceAppWidgetManager(context).getGlanceIds(ArticleListAppWidget::class.java)
        val extraChannelSources = GlanceAppWidgetManager(context).getGlanceIds(ArticleAppWidget::class.java)
        val glanceIds = channelSources + extraChannelSources

        // Every widget's state is read through the list widget's state definition
        val channels = glanceIds
            .mapNotNull {
                // Only widgets whose stored category is "platform_channel" and whose channel id is
                // stored as a Long contribute. Other values are dropped by mapNotNull.
                val label = ArticleListAppWidget().getAppWidgetState<Preferences>(context, it)
                if (label[ArticleListAppWidget.channelCategoryKey] == "platform_channel") {
                    label[ArticleListAppWidget.channelIdKey] as? Long
                } else {
                    null
                }
            }
            .distinct()

        // No widget shows a platform channel, so the unique work named ARTICLE_WIDGETS_REFRESH is
        // cancelled and the run counts as success.
        if (channels.isEmpty()) {
            val scheduler = WorkManager.getInstance(context)
            scheduler.cancelUniqueWork("ARTICLE_WIDGETS_REFRESH")
            return Result.success()
        }

        // Channels that resolve to no source ids end the run as success, with no refresh and no
        // widget redraw.
        val widgetIds = components
            .database
            .channelDao()
            .refreshIds(channels = channels)
            .takeIf { it.isNotEmpty() } ?: return Result.success()

        val articleRepository = ArticleRepository(
            appPreferencesRepository = components.preferences,
            appSettings = components.network,
            database = components.database,
            remoteConfigClient = components.cache,
            confClient = components.taxonomy,
            userProfileRepository = components.settings,
        )

        return try {
            articleRepository.refreshArticles(
                sourceIds = widgetIds,
            )

            worker.refreshWidgets(glanceIds, 0)

            Result.success()
        } catch (e: HttpException) {
            // Only status 498 is reported to the widgets. Every HTTP failure and every other
            // exception leads to a retry.
            if (e.code() == 498) {
                worker.refreshWidgets(glanceIds, e.code())
            }
            Result.retry()
        } catch (e: java.lang.Exception) {
            Result.retry()
        }
    }

}
