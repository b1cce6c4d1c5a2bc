package app.channel.ui

import android.content.Context
import androidx.compose.runtime.produceState
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import app.core2.AppUtils
import com.renmetix.androidcore.engine.database.entity.Article
import widgets.ArticleRows
import widgets.INVALID_TOKEN_CODE
import widgets.LOGIN_AGAIN_MESSAGE
import widgets.WIDGET_MAX_ITEMS
import widgets.WidgetFrame
import widgets.WidgetMessage

/**
 * The articles-list home-screen widget (the refresh worker's ArticleListAppWidget): the latest articles, from the
 * Article table, of the channel picked in ArticlesListAppWidgetConfigurationActivity. Its Glance state keeps that
 * channel's id and category (the widget's source) and the code of the last refresh ([KEY_ERROR_CODE], 0 when it
 * succeeded; 498, an invalid token, asks the user to log in again).
 */
class ChannelArticleScreen : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val database = AppUtils.getComponents(context).database
        provideContent {
            val state = currentState<Preferences>()
            val channelId = state[channelIdKey]
            val category = state[channelCategoryKey]
            val errorCode = state[KEY_ERROR_CODE] ?: 0
            // Read again whenever the chosen channel or the refresh's result changes.
            val content = produceState<Pair<String?, List<Article>>?>(null, channelId, category, errorCode) {
                value = if (channelId == null || category == null) {
                    null
                } else {
                    val channel = database.channelDao().getById(channelId).firstOrNull { it.category == category }
                    val articles = database.articleStore().getArticlesForChannel(channelId, category)
                    channel?.name to articles.take(WIDGET_MAX_ITEMS)
                }
            }.value
            WidgetFrame(title = content?.first) {
                when {
                    errorCode == INVALID_TOKEN_CODE -> WidgetMessage(LOGIN_AGAIN_MESSAGE)
                    channelId == null || category == null -> WidgetMessage("No channel selected")
                    content == null -> WidgetMessage("Loading…")
                    content.second.isEmpty() -> WidgetMessage("No articles yet")
                    else -> ArticleRows(content.second)
                }
            }
        }
    }

    companion object {
        /** The id of the widget's channel. */
        @JvmField
        val channelIdKey: Preferences.Key<Long> = longPreferencesKey("channel_id")

        /** The category of the widget's channel ("platform_channel" for the channels the worker refreshes). */
        @JvmField
        val channelCategoryKey: Preferences.Key<String> = stringPreferencesKey("channel_category")

        /** The code of the widgets refresh's last run: 0 after a success, else the HTTP code it failed with. */
        @JvmField
        val KEY_ERROR_CODE: Preferences.Key<Int> = intPreferencesKey("error_code")

        /** [channelIdKey], under the name the Java lambdas read it by. */
        @JvmField
        val KEY_CHANNEL_ID: Preferences.Key<Long> = channelIdKey

        /** The key the progress report reads before writing it: [KEY_ERROR_CODE]. */
        @JvmField
        val PREFERENCE_KEY: Preferences.Key<Int> = KEY_ERROR_CODE
    }
}
