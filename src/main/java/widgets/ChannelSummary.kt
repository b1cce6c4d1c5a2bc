package widgets

import android.content.Context
import androidx.compose.runtime.produceState
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import app.channel.ui.ChannelArticleScreen
import app.core2.AppUtils
import com.renmetix.androidcore.engine.database.entity.Article

/**
 * The article home-screen widget (the refresh worker's ArticleAppWidget): a summary of one channel, its name and its
 * latest article from the Article table, with the article's intro. Its Glance state has the keys of
 * [ChannelArticleScreen]: the channel's id and category and the last refresh's error code.
 */
class ChannelSummary : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val database = AppUtils.getComponents(context).database
        provideContent {
            val state = currentState<Preferences>()
            val channelId = state[ChannelArticleScreen.channelIdKey]
            val category = state[ChannelArticleScreen.channelCategoryKey]
            val errorCode = state[ChannelArticleScreen.KEY_ERROR_CODE] ?: 0
            // Read again whenever the channel or the refresh's result changes.
            val content = produceState<Pair<String?, Article?>?>(null, channelId, category, errorCode) {
                value = if (channelId == null || category == null) {
                    null
                } else {
                    val channel = database.channelDao().getById(channelId).firstOrNull { it.category == category }
                    channel?.name to database.articleStore().getArticlesForChannel(channelId, category).firstOrNull()
                }
            }.value
            WidgetFrame(title = content?.first) {
                val article = content?.second
                when {
                    errorCode == INVALID_TOKEN_CODE -> WidgetMessage(LOGIN_AGAIN_MESSAGE)
                    channelId == null || category == null -> WidgetMessage("No channel selected")
                    content == null -> WidgetMessage("Loading…")
                    article == null -> WidgetMessage("No articles yet")
                    else -> {
                        Text(
                            text = article.title.orEmpty(),
                            modifier = GlanceModifier.padding(bottom = 4.dp),
                            style = TextStyle(fontWeight = FontWeight.Medium, fontSize = 15.sp),
                            maxLines = 3,
                        )
                        (article.intro ?: article.descr)?.let { Text(text = it, maxLines = 5) }
                    }
                }
            }
        }
    }
}
