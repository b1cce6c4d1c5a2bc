package widgets

import android.content.Context
import androidx.compose.runtime.produceState
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import app.channel.ui.ChannelArticleScreen
import app.core2.AppUtils
import com.renmetix.androidcore.engine.database.entity.Channel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The schedule home-screen widget: the next events, the event channels whose start lies ahead, soonest first, each
 * with its start. The main screen clears its state and redraws it when the user's session changes
 * (MainViewModel.refreshWidgets); an error code kept under [ChannelArticleScreen.KEY_ERROR_CODE] of 498 asks the user
 * to log in again.
 */
class ScheduleWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val database = AppUtils.getComponents(context).database
        provideContent {
            val state = currentState<Preferences>()
            val errorCode = state[ChannelArticleScreen.KEY_ERROR_CODE] ?: 0
            // Read again each time the state changes, as after a redraw that cleared it.
            val events = produceState<List<Channel>?>(null, state) {
                val now = SimpleDateFormat(Channel.eventDateFormat, Locale.US).format(Date())
                value = database.channelDao().getUpcomingEvents(now, WIDGET_MAX_ITEMS)
            }.value
            WidgetFrame(title = "Schedule") {
                when {
                    errorCode == INVALID_TOKEN_CODE -> WidgetMessage(LOGIN_AGAIN_MESSAGE)
                    events == null -> WidgetMessage("Loading…")
                    events.isEmpty() -> WidgetMessage("No upcoming events")
                    else -> LazyColumn {
                        items(events, itemId = { it.id }) { event ->
                            Column(modifier = GlanceModifier.fillMaxWidth().padding(vertical = 4.dp)) {
                                Text(text = event.name, style = TextStyle(fontWeight = FontWeight.Medium), maxLines = 2)
                                startOf(event)?.let { Text(text = it) }
                            }
                        }
                    }
                }
            }
        }
    }

    /** The event's start as the user's locale shows a date and time; null when it has none that can be read. */
    private fun startOf(event: Channel): String? {
        val start = event.eventStart ?: return null
        val date = runCatching { SimpleDateFormat(Channel.eventDateFormat, Locale.US).parse(start) }.getOrNull()
            ?: return null
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date)
    }
}
