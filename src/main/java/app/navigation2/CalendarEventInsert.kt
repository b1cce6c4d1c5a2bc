/*
 * Looks up a stored entry by id and builds it as an item within its channel. Only an agenda item
 * with a start date goes on to fill a calendar insert intent with its times, time zone, title,
 * description and location. The package manager is then asked which activities can handle that
 * intent: none shows a localized dialog, several post a chooser, and exactly one posts the intent
 * itself. Returns null whenever a required piece is missing, and Unit otherwise.
 */
package app.navigation2

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.CalendarContract
import app.alert.AlertParams
import app.core2.DialogHelper
import app.core2.ScreenDependencies
import app.docs.HtmlTextUtils
import app.profile.detail.IntentAction
import kotlinx.coroutines.CoroutineScope
import localization.StringKey
import app.channel2.AgendaDetail
import app.channel2.ArticleItem
import app.channel2.ChannelContent

/**
[
    Class CalendarEventInsert launches intent to add calendar event.

    @property entryId Id of entry of undefined type to be processed as event.
    @constructor Create Intent to add event to calendar.
]
 */
class CalendarEventInsert(private val owner: ActionHandler, private val entryId: Long): suspend (CoroutineScope) -> Unit? {

    /**
     * Invoke method for launching intent.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // Only the first match of the lookup is used; when there is none, the elvis on the next
        // line returns null before any channel lookup.
        val entry = owner.appContext.database().articleStore().getById(entryId).firstOrNull()
        // The item is made in its channel, whose kind decides whether it is an agenda item.
        val channel = owner.appContext.database().channelDao().getById((entry ?: return null).article.channelId).firstOrNull()
        // When the channel is not found, the item is built with the app context instead of a
        // channel content.
        val article = ArticleItem.from(entry, channel?.let { ChannelContent(it, owner.appContext) } ?: owner.appContext)
        // Items that are not agenda details end the action here with null.
        val agendaDetail = article as? AgendaDetail ?: return null

        val dateRange = agendaDetail.dateRange
        // A start time is required, while the end time is added only when present.
        val startDate = dateRange.start ?: return null

        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.time)
            dateRange.end?.apply { putExtra(CalendarContract.EXTRA_EVENT_END_TIME, time) }
            if (agendaDetail.isAllDay)
                putExtra(CalendarContract.Events.ALL_DAY, true)
            putExtra(CalendarContract.Events.EVENT_TIMEZONE, agendaDetail.timeZone.id)
            agendaDetail.title?.apply { putExtra(CalendarContract.Events.TITLE, this) }
            // Speakers, intro and description are each trimmed and made single-line, then joined
            // by newlines and shortened with a limit of 320; the extra is put only when the result
            // is not null.
            val description = HtmlTextUtils.nullIfEmpty(HtmlTextUtils.ellipsize(320, listOfNotNull(
                agendaDetail.speakers?.trim()?.replace('\n', ' '),
                agendaDetail.articleDetail.article.intro?.trim()?.replace('\n', ' '),
                agendaDetail.articleDetail.article.descr?.trim()?.replace('\n', ' ')
            ).joinToString("\n")))
            description?.apply { putExtra(CalendarContract.Events.DESCRIPTION, this) }
            agendaDetail.location?.apply { putExtra(CalendarContract.Events.EVENT_LOCATION, this) }
        }

        val infoList = (owner.appContext.source.dependencies as ScreenDependencies).run {
            // From Tiramisu on, the query takes the ResolveInfoFlags overload, while older
            // versions take plain int flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.queryIntentActivities(
                    intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong()))
            } else {
                context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
            }
        }
        fun showNoCalendarDialog() {
            owner.appContext.apply {
                DialogHelper.showDialog(getSession(),
                    AlertParams.fromKeys(getLocalizer(),
                        StringKey.CALENDAR_NO_CALENDAR_TITLE,
                        StringKey.CALENDAR_NO_CALENDAR_MESSAGE
                    ))
            }
        }
        when {
            infoList.isEmpty() -> showNoCalendarDialog()
            // With several handlers, the intent is wrapped in a chooser with a localized title.
            infoList.size > 1 -> {
                Intent.createChooser(intent, owner.appContext.getLocalizer().getString(StringKey.CALENDAR_SELECT_TITLE)).also {
                    owner.appContext.coreLiveData().post(IntentAction(3, it))
                }
            }
            else -> {
                owner.appContext.coreLiveData().post(IntentAction(2, intent))
            }
        }
        // Returning Unit separates a handled request from the null early exits.
        return Unit
    }
}
