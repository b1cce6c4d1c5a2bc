/*
 * Represents an agenda article's item. It wraps the article's date range and turns it into display
 * text: date, time, time range, duration, location, speaker and event link. renderHtml copies the
 * base template map and adds each of these values only when it exists and its renderer flag allows
 * it. formatDateTimeRange builds on formatTime and getTimeZoneLabel, and adds a "GMT±h" suffix
 * only when the event's zone differs from the device's default. Location and speaker are read
 * lazily. The event link is read once, at construction.
 */
package app.channel2

import app.json.MapValueReader
import localization.StringKey
import app.content.AgendaItemArticle
import app.channel2.MiscStyleNode as ArticleFieldLookup
import app.style.ColorKey as ConfigSection
import app.core2.ScreenDependencies as AppGraph
import html.escapeHtml2

import android.text.format.DateUtils
import android.view.View
import app.agenda.AgendaItem
import app.agenda.AgendaListStyle
import app.style.CellStyle
import app.swipe.CellItem
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import java.text.DateFormat
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone

internal class AgendaDetail(
    articleDetail: ArticleDetail,
    parent: ServiceContext,
) : ArticleItem(articleDetail, parent) {

    /**
     * A single AgendaItemArticle built from the article, which times and event also return, so all
     * date values come from one place.
     */
    @JvmField val dateRange = AgendaItemArticle(articleDetail.article)

    /**
     * Read once at construction; renderHtml and formatDateTimeRange test this copy, while
     * formatTime asks dateRange again.
     */
    val isAllDay = dateRange.isAllDay

    /**
     * Captured at construction; formatDateTimeRange compares it with the device's default zone to
     * decide whether a zone suffix is added.
     */
    @JvmField val timeZone: TimeZone = dateRange.getTimeZone()

    /** The event's start and end, as the agenda list item reads them. */
    val times: AgendaItemArticle get() = dateRange

    /** The two location lines, or null when both are empty. */
    val location: String? get() = locationLazy

    val speakers: String? get() = speakerLazy

    /** The start time as the list shows it; the same text as formatTime. */
    fun formattedTime(): String? = formatTime()

    /** The start date (or date range) as the list shows it; the same text as formatDateText. */
    fun formattedDate(shouldUseDateRange: Boolean): String? = formatDateText(shouldUseDateRange)

    /** The event's name: its title. */
    fun name(): String? = title

    /** The event's subtitle: the article's intro. */
    val subtitle: String? get() = articleDetail.article.intro

    /** The event's dates, as the agenda summary row reads its start (event.getStartDate()). */
    @JvmField val event: AgendaItemArticle = dateRange

    /** The event's time as the agenda summary row shows it: its time range, null for all-day events. */
    fun getTimeLabel(): String? = formatDateTimeRange()

    /** The event's date (or date range) as the agenda summary row shows it; the same text as formatDateText. */
    fun getDateLabel(shouldUseDateRange: Boolean): String? = formatDateText(shouldUseDateRange)

    /** The event's description: the article's description text. */
    fun getDescription(): String? = articleDetail.article.descr

    /**
     * How long the event lasts from start to end, in whole hours and minutes ("1h 30m", "2h",
     * "45m"); null without both dates.
     */
    val durationText: String?
        get() {
            // The duration needs both dates; an event with only a start has no duration text.
            val start = dateRange.start ?: return null
            val end = dateRange.end ?: return null
            // Integer division drops seconds: 5,400,000 ms gives 90 minutes, so hours is 1 and the
            // remainder 30, giving "1h 30m"; 7,200,000 ms gives "2h".
            val minutes = (end.time - start.time) / 60000
            val hours = minutes / 60
            return when {
                // Under an hour only minutes are shown, so equal start and end give "0m".
                hours == 0L -> "${minutes % 60}m"
                minutes % 60 == 0L -> "${hours}h"
                else -> "${hours}h ${minutes % 60}m"
            }
        }

    /**
     * True when there is no end date; false when there is an end but no start; otherwise whether
     * start and end fall on the same day.
     */
    val isSingleDay: Boolean
        get() {
            val end = this.dateRange.end
            if (end != null) {
                val start = this.dateRange.start
                return if (start != null) start.isSameDay(end) else false
            } else {
                return true
            }
        }

    private val speakerState by lazy {
        speakerLazy.asState(null)
    }

    /**
     * If both lines are empty, the joined text is just "\n", which ifBlank turns into null; with
     * one line present the newline stays in the text.
     */
    private val locationLazy: String? by lazy {
        with(plainTextFields) {
            field(ArticleBodyField.LOCATION_LINE_ONE) + "\n" + field(ArticleBodyField.LOCATION_LINE_TWO)
        }.ifBlank { null }
    }

    /**
     * Read once from the body's SPEAKER field; renderHtml and speakers share this value.
     */
    private val speakerLazy: String? by lazy {
        detail.article.body.field(ArticleBodyField.SPEAKER)
    }

    /**
     * Both link values are fixed in init from the article's eventLink map and stay null when the
     * article has none.
     */
    val eventLinkUrl: String?

    val eventLinkDescription: String?

    init {
        // A local lazy, so eventLink is fetched at most once and shared by the two lookups below.
        val eventLink by lazy {
            this.detail.article.eventLink
        }

        eventLinkUrl = eventLink?.let {
            MapValueReader.lookup("url", it, true).get(String::class.java, false)
        }

        eventLinkDescription = eventLink?.let {
            MapValueReader.lookup("description", it, true).get(String::class.java, false)
        }
    }

    /**
     * The style name that picks this item's agenda template.
     */
    override val style: String
        get() {
            return "agenda"
        }

    fun getLocationText(): String? {
        return locationLazy
    }

    /**
     * Starts from a mutable copy of the base map and adds each key only when its value is
     * non-null. Any renderer flag that is unset counts as true.
     */
    override suspend fun renderHtml(renderer: ArticleFieldLookup) = super.renderHtml(renderer).toMutableMap().apply {
        formatDateText(true)?.apply {
            put("dateText", this)
        }

        formatDateTimeRange()?.apply {
            put("timeText", this)
        }

        // Without a SHOW_LOCATION setting the location is shown.
        val showLocation = renderer[ConfigSection.SHOW_LOCATION] ?: true
        if (showLocation) {
            getLocationText()?.apply {
                put("locationText", this)
            }
        }

        val showSpeaker = renderer[ConfigSection.SHOW_SPEAKER] ?: true
        if (showSpeaker) {
            val speaker = speakerLazy
            if (speaker != null) {
                put("speakerText", speaker)
            }
        }

        val showAddToCalendar =
            renderer[ConfigSection.SHOW_AGENDA_ADD_TO_CALENDAR] ?: true
        if (showAddToCalendar) {
            // The button label comes from localized strings; the action link carries the article
            // id so the add-to-calendar action knows which item to add.
            put(
                "addToCalendarButtonLabel",
                strings[StringKey.CALENDAR_ADD_BUTTON]
            )

            put(
                "addToCalendarLink",
                "o4c-action://?type=addAgendaItemToCalendar&id=${detail.article.id}"
            )
        }

        // The description key is written only alongside a URL: the article's own text is
        // HTML-escaped before resolving, otherwise the default register label is used.
        eventLinkUrl?.also { linkUrl ->
            put("eventLinkUrl", linkUrl)
            val description = eventLinkDescription
            put(
                "eventLinkDescription",
                if (description != null) {
                    strings.resolve(description.escapeHtml2)
                } else {
                    strings[StringKey.CALENDAR_REGISTER_BUTTON_LABEL]
                }
            )
        }
    }

    /**
     * Returns null without a start date. With an end, DateUtils.formatDateRange formats in the
     * device's zone: FORMAT_SHOW_YEAR when shouldUseDateRange, else FORMAT_SHOW_DATE. Without an
     * end, the start is formatted as a medium date in the event's zone, and any error yields null.
     */
    fun formatDateText(shouldUseDateRange: Boolean): String? {
        val context = manager.core.component.context
        val start = dateRange.start
            ?: return null

        val end = dateRange.end
        if (end != null) {
            val formatFlags = if (shouldUseDateRange) {
                DateUtils.FORMAT_SHOW_YEAR
            } else {
                DateUtils.FORMAT_SHOW_DATE
            }

            return DateUtils.formatDateRange(
                context,
                start.time,
                end.time,
                formatFlags
            )
        } else {
            return try {
                // getDateInstance without a locale uses the default format locale, unlike
                // formatTime, which uses the app's selected language.
                val dateFormat = java.text.DateFormat.getDateInstance(DateFormat.MEDIUM)
                dateFormat.timeZone = dateRange.timeZone
                dateFormat.format(start)
            } catch (ignored: Throwable) {
                null
            }
        }
    }

    /** The language the event's dates are written in: the selected one, then the fallback one, then the device's. */
    fun getLocaleSettings(): AppLanguage {
        val languages = AppGraph.from(manager.core.component.context).languages
        return languages.selected.value ?: languages.fallback ?: AppLanguage(Locale.getDefault().toLanguageTag())
    }

    /**
     * Returns null for all-day events or a missing start. The locale is the selected language,
     * then the fallback, then the device default, and the short time is written in the event's own
     * zone.
     */
    fun formatTime(): String? {
        val context = manager.core.component.context

        if (dateRange.isAllDay) {
            return null
        }

        val start = dateRange.start
            ?: return null

        val selectedLanguage = AppGraph.from(context).languages.selected.value
        val locale = if (selectedLanguage != null) {
            selectedLanguage.locale
        } else {
            val fallbackLanguage = AppGraph.from(context).languages.fallback
            if (fallbackLanguage != null) fallbackLanguage.locale else Locale.getDefault()
        }

        val timeFormat = java.text.DateFormat.getTimeInstance(
            java.text.DateFormat.SHORT,
            locale
        )
        timeFormat.timeZone = dateRange.timeZone
        return timeFormat.format(start)
    }

    /**
     * Returns null for all-day events or a missing start. For a start and end on the same day it
     * gives the time range; otherwise it gives only the start time from formatTime. Either way " @
     * " and the zone label are appended when the zone differs from the device default.
     */
    fun formatDateTimeRange(): String? {
        if (isAllDay) {
            return null
        }

        val defaultTimeZone = TimeZone.getDefault()
        // The label, for example "GMT+2", is parsed back into a fixed-offset zone. It stays null
        // when the event's zone matches the default or the label is null, and then no suffix is
        // added.
        val timeZone =
            if (this.timeZone != defaultTimeZone) getTimeZoneLabel()?.let { TimeZone.getTimeZone(it) } else null

        val start = dateRange.start
            ?: return null

        val end = dateRange.end
        if (end != null) {
            return if (start.isSameDay(end)) {
                if (timeZone != null) {
                    this.timeZone.getOffset(start.time)
                    // Writes the same-day range through a Formatter into the builder, in the
                    // parsed fixed-offset zone, then appends the label.
                    buildString {
                        DateUtils.formatDateRange(
                            manager.core.component.context,
                            Formatter(this),
                            start.time,
                            end.time,
                            DateUtils.FORMAT_SHOW_TIME,
                            timeZone.id
                        )

                        append(" @ ")
                        append(getTimeZoneLabel())
                    }
                } else {
                    // Same day, same zone as the device: a plain time range with no suffix.
                    DateUtils.formatDateRange(
                        manager.core.component.context,
                        start.time,
                        end.time,
                        DateUtils.FORMAT_SHOW_TIME
                    )
                }
            } else {
                if (timeZone != null) {
                    "${formatTime()} @ ${getTimeZoneLabel()}"
                } else {
                    formatTime()
                }
            }
        } else {
            return if (timeZone != null) {
                "${formatTime()} @ ${getTimeZoneLabel()}"
            } else {
                formatTime()
            }
        }
    }

    /**
     * Returns null when the event's zone equals the device default or there is no start. The
     * offset at the start date includes daylight saving and is cut to whole hours toward zero:
     * +5:30 gives 19,800,000 ms, then 330 min, then "GMT+5"; −3:30 gives "GMT-3".
     */
    fun getTimeZoneLabel(): String? {
        if (dateRange.timeZone == TimeZone.getDefault()) {
            return null
        }

        val start = dateRange.start
            ?: return null

        val totalOffset =
            dateRange.timeZone.getOffset(start.time) / 1000 / 60 / 60
        return if (totalOffset >= 0) {
            "GMT+$totalOffset"
        } else {
            // Negative numbers will already have a negative sign
            "GMT$totalOffset"
        }
    }

    /**
     * AgendaField gets the agenda renderer and a DATE-typed field gets the date renderer; every
     * other field goes to the base implementation.
     */
    override fun createFieldRenderer(
        field: ArticleField,
        values: Map<String, Any?>,
        onAction: (Any?, Any?) -> Any?,
    ): FieldRenderer = when (field) {
        is AgendaField -> AgendaFieldRenderer(this, values, field, onAction)
        is TypedField -> when (field.type) {
            FieldType.DATE -> DateFieldRenderer(this, values, onAction)
            else -> super.createFieldRenderer(field, values, onAction)
        }
        else -> super.createFieldRenderer(field, values, onAction)
    }

    /**
     * In the agenda's list style an event is an agenda item, the cell that the agenda's date grouping
     * (ArticleDateGrouper) heads with its date; in any other style it is an article's cell.
     */
    override fun createCell(
        style: CellStyle,
        presentedData: Map<String, Any?>?,
        onClick: ((view: View, context: ServiceContext) -> Unit)?,
    ): CellItem = if (style is AgendaListStyle) AgendaItem(this, presentedData, style, onClick) else super.createCell(style, presentedData, onClick)
}
