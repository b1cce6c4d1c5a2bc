package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.renmetix.androidcore.CoreActivity
import com.renmetix.androidcore.engine.database.entity.Article

/** The error code the widgets' state holds when the server refused the user's token: the user must log in again. */
const val INVALID_TOKEN_CODE = 498

/** How many articles or events a home-screen widget lists at most. */
const val WIDGET_MAX_ITEMS = 10

/**
 * The frame of the app's home-screen widgets: a white panel, with [title] in bold when there is one, that opens the
 * app when tapped.
 */
@Composable
fun WidgetFrame(title: String?, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(Color.White)
            .padding(8.dp)
            .clickable(actionStartActivity<CoreActivity>())
    ) {
        if (title != null) {
            Text(
                text = title,
                modifier = GlanceModifier.padding(bottom = 4.dp),
                style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp),
            )
        }
        content()
    }
}

/** A line of text in place of a widget's content: why there is nothing to show yet. */
@Composable
fun WidgetMessage(text: String) {
    Text(text = text, modifier = GlanceModifier.fillMaxWidth().padding(vertical = 4.dp))
}

/** The message of a widget whose last refresh was refused with [INVALID_TOKEN_CODE]. */
const val LOGIN_AGAIN_MESSAGE = "Open the app and log in again to see the latest content"

/** Articles as a widget lists them: each one's title, then its intro when it has one. */
@Composable
fun ArticleRows(articles: List<Article>) {
    LazyColumn {
        items(articles, itemId = { it.id }) { article ->
            Column(modifier = GlanceModifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(
                    text = article.title.orEmpty(),
                    style = TextStyle(fontWeight = FontWeight.Medium),
                    maxLines = 2,
                )
                article.intro?.takeIf { it.isNotBlank() }?.let { intro ->
                    Text(text = intro, maxLines = 2)
                }
            }
        }
    }
}
