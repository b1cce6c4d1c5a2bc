package widgets

import android.content.Context
import androidx.compose.runtime.produceState
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import app.channel.ui.ChannelArticleScreen
import app.core2.AppUtils
import com.renmetix.androidcore.engine.database.entity.Article

/**
 * The news home-screen widget: the latest articles of all channels, from the Article table, newest first. The main
 * screen clears its state and redraws it when the user's session changes (MainViewModel.refreshWidgets); an error code
 * kept under [ChannelArticleScreen.KEY_ERROR_CODE] of 498 asks the user to log in again.
 */
class NewsWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val database = AppUtils.getComponents(context).database
        provideContent {
            val state = currentState<Preferences>()
            val errorCode = state[ChannelArticleScreen.KEY_ERROR_CODE] ?: 0
            // Read again each time the state changes, as after a redraw that cleared it.
            val articles = produceState<List<Article>?>(null, state) {
                value = database.articleStore().getLatestArticles(WIDGET_MAX_ITEMS)
            }.value
            WidgetFrame(title = "News") {
                when {
                    errorCode == INVALID_TOKEN_CODE -> WidgetMessage(LOGIN_AGAIN_MESSAGE)
                    articles == null -> WidgetMessage("Loading…")
                    articles.isEmpty() -> WidgetMessage("No articles yet")
                    else -> ArticleRows(articles)
                }
            }
        }
    }
}
