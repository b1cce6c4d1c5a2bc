/*
 * Renders one agenda event as a Compose row: an optional date header, then a fixed-width time
 * column, a timeline dot and a text column with title, location, speakers and description.
 * Construction resolves the grouping mode, accessibility descriptions and the lazy location and
 * speaker texts from the item context and the list style. Content reads these, together with a row
 * style it builds again on each composition. Clicks reach onClick, which prefers an external
 * listener and otherwise opens detail when the style allows it. The two diff checks let a list
 * compare rows by base identity, times, name and subtitle.
 */
package app.agenda

import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import app.channel2.AgendaDetail as AgendaItemContext
import app.channel2.ChannelContent as ChannelContext
import com.renmetix.androidcore.R

import java.text.DateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.core2.ScreenDependencies as AndroidResources
import info.InfoKey
import app.grid.style.ArticleCell
import app.list.ItemClickListener
import app.swipe.CellItem as SemanticsUpdater
import app.style.CellStyle as ElementStyle
import app.style.ActionType as IconType
import app.style.ColorKey as StyleProperty
import localization.StringKey as TextKey
import app.ui.IconView
import app.remoteconfig.DateFormats.isSameDay
import app.agenda.AgendaRowStyle as AgendaItemStyle

/**
 * Agenda list item, optionally preceded by a date header.
 */
internal class AgendaItem(
    context: AgendaItemContext,
    private val properties: Map<String, Any?>?,
    private val agendaStyle: AgendaListStyle,
    cell: ItemClickListener?
) : ArticleCell(context, properties, cell) {

    override val layoutId = R.layout.cell_agenda_item
    override val isFullWidth = true

    /** Shows the date header above this item. */
    @JvmField
    var highlighted: Boolean = false

    /**
     * Keeps the constructor context typed as the agenda detail, so times, formatting and location
     * helpers are reachable without a cast; areContentsTheSame reads this field from the other
     * item too.
     */
    @JvmField val itemContext = context
    /**
     * Resolved once, in order: the parent channel's GROUP_BY info property read as a String, then
     * the list style's GROUP_BY string, then DAY. If the parent is not a ChannelContext, the safe
     * cast gives null and the chain moves on. Any step yielding null falls to the next, so a
     * channel without the property and a style without the key end at DAY.
     */
    private val groupBy: GroupBy =
        GroupBy.fromValue(
            (context.parent as? ChannelContext)?.channel
                ?.getInfoProperty(InfoKey.GROUP_BY)
                ?.valueAs(String::class.java, false) as String?
        )
            ?: GroupBy.fromValue(agendaStyle.getString(StyleProperty.GROUP_BY))
            ?: GroupBy.DAY
    /**
     * Java callers see this getter as agendaLocation(). The value is read from the item context on
     * first access and then cached for the item's lifetime; null hides the location row.
     */
    @get:JvmName("agendaLocation")
    val location: String? by lazy { itemContext.location }
    /**
     * Read lazily and cached like location; null hides the speakers row.
     */
    val speakers: String? by lazy { itemContext.speakers }

    init {
        // The resolved description is not used further.
        itemContext.texts().find("contentDescriptions.activeEventIndicator")
            ?: (itemContext.dependencies().resources.source as AndroidResources).androidContext
                .getString(R.string.accessibility_active_event_indicator_title)
    }

    /**
     * Prefers the localized text under the given key, otherwise the Android string resource. The
     * resources source is cast with as, so a source of another type throws ClassCastException
     * during construction. The result is the location icon's content description.
     */
    private val locationDescription: String = itemContext.texts().find("contentDescriptions.eventLocation")
        ?: (itemContext.dependencies().resources.source as AndroidResources).androidContext
            .getString(R.string.accessibility_event_location_desc)
    /**
     * Used as the speaker icon's content description.
     */
    private val speakerDescription = itemContext.texts().get(TextKey.CONTENT_DESCRIPTION_SPEAKER)

    /**
     * Only an explicit false disables detail; a missing HAS_DETAIL value (null) counts as enabled.
     * It is re-read from the style on every access.
     */
    val isDetailEnabled: Boolean get() = agendaStyle.getBoolean(StyleProperty.HAS_DETAIL) != false

    /**
     * Builds a new row style from the item's properties and context on every call; Content calls
     * it once per composition and casts the result back to AgendaItemStyle.
     */
    override fun createStyle(): ElementStyle = AgendaItemStyle(properties, context)

    /** The event's title, as the row shows it. */
    private fun title(): String? = getTitle()

    /** The event's description: the article's cleaned intro, as the row shows it. */
    private fun description(): String? = getSummary()

    /**
     * Needs both start and end and treats the range as half-open. Example: start 10:00, end 11:00,
     * now 11:00 gives false, while now 10:00 gives true. The clock is read at call time, so inside
     * Content the dot reflects the moment of the last composition.
     */
    val isActive: Boolean get() {
        val times = itemContext.times
        val start = times.start() ?: return false
        val end = times.end() ?: return false
        val now = Date()
        return start <= now && end > now
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val style = createStyle() as AgendaItemStyle
        Column(modifier = modifier) {
            // When set, the date header for this event's start is composed above the row inside
            // the same column.
            if (highlighted) {
                val agendaContext = context as AgendaItemContext
                AgendaDateSection(
                    agendaContext.times.start(),
                    agendaStyle,
                    agendaContext,
                    properties
                ).Content(Modifier)
            }

            // The view is captured during composition, because the click lambda runs outside
            // composition and onClick needs a View.
            val targetView = LocalView.current
            // IntrinsicSize.Min sizes the row to its content so the timeline divider's
            // fillMaxHeight matches the tallest column. alpha comes after background in the chain,
            // so the background stays opaque and only the row's content is dimmed to 0.25 once the
            // event has ended.
            val indicator = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(Color(style.getColor(StyleProperty.TEXT_BACKGROUND_COLOR)))
                .alpha(if (itemContext.times.hasEnded()) 0.25f else 1f)

            // Without detail the row is not clickable, but merging descendants makes accessibility
            // read the whole row as one node.
            val clickableModifier = if (isDetailEnabled) {
                indicator.clickable { onClick(targetView) }
            } else {
                indicator.semantics(mergeDescendants = true) {}
            }

            Row(
                modifier = clickableModifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The fixed 104dp width keeps the timeline aligned across rows whatever the time
                // text length.
                Column(
                    modifier = Modifier.width(104.dp).padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val allDay = itemContext.isAllDay
                    val times = itemContext.times
                    // A missing SHOW_START_DATE flag counts as shown.
                    if (style.getBoolean(StyleProperty.SHOW_START_DATE) ?: true) {
                        val start = times.start()
                        // With an end time: a same-day event that is not all-day shows only its
                        // time, and any other event shows only its date, so a Monday-to-Wednesday
                        // event shows its date. Without an end time: DAY grouping shows only the
                        // time. Other groupings show the date for all-day events and "date time"
                        // otherwise, falling back to the date when there is no formatted time.
                        val startText = if (start != null) {
                            val end = times.end()
                            if (end != null) {
                                if (isSameDay(start, end) && !allDay) {
                                    itemContext.formattedTime()
                                } else {
                                    itemContext.formattedDate(false)
                                }
                            } else {
                                when (groupBy) {
                                    GroupBy.DAY -> itemContext.formattedTime()
                                    else -> if (allDay) {
                                        itemContext.formattedDate(false)
                                    } else {
                                        val date = itemContext.formattedDate(false)
                                        itemContext.formattedTime()?.let { "$date $it" } ?: date
                                    }
                                }
                            }
                        } else {
                            null
                        }
                        if (startText != null) {
                            Text(
                                startText,
                                style = style.textStyle(
                                    StyleProperty.START_DATE_FONT,
                                    StyleProperty.START_DATE_TEXT_COLOR
                                ).toTextStyle()
                            )
                        }
                    }

                    // The end time is shown only for same-day, non-all-day events that have both
                    // times. The formatter's zone is set to the item's time zone; otherwise
                    // DateFormat would use the JVM default zone and could disagree with the start
                    // text.
                    if (style.getBoolean(StyleProperty.SHOW_END_DATE) ?: true) {
                        val start = times.start()
                        // End is read only when a start exists, so an event without a start never
                        // shows an end time.
                        val end = start?.let { times.end() }
                        val endText = if (start != null && end != null && isSameDay(start, end) && !allDay) {
                            times.end()?.let { endDate ->
                                val timeFormat = DateFormat.getTimeInstance(
                                    DateFormat.SHORT,
                                    itemContext.localization().locale()
                                )
                                timeFormat.timeZone = itemContext.timeZone
                                timeFormat.format(endDate)
                            }
                        } else {
                            null
                        }
                        if (endText != null) {
                            Text(
                                endText,
                                style = style.textStyle(
                                    StyleProperty.END_DATE_FONT,
                                    StyleProperty.END_DATE_TEXT_COLOR
                                ).toTextStyle()
                            )
                        }
                    }

                    val start = times.start()
                    val end = start?.let { times.end() }
                    // The duration line depends only on start and end falling on the same day, so
                    // all-day events that fit in one day show it too.
                    val sameDayText = if (start != null && end != null) {
                        if (isSameDay(start, end)) itemContext.durationText else null
                    } else {
                        null
                    }
                    if (sameDayText != null) {
                        Text(sameDayText, style = style.detailStyle().toTextStyle())
                    }
                }

                // Timeline: vertical separator with a dot marking the event.
                Box(contentAlignment = Alignment.Center) {
                    // Spans the row's intrinsic height to draw the continuous timeline line.
                    Divider(
                        modifier = Modifier.fillMaxHeight().width(1.dp),
                        color = Color(style.getColor(StyleProperty.SEPARATOR_COLOR)),
                    )
                    // An active event fills the dot with ACTIVE_DOT_COLOR; otherwise it takes the
                    // row background, so only the ring border stands out over the line.
                    Box(
                        Modifier
                            .size(16.dp)
                            .border(1.dp, Color(style.getColor(StyleProperty.SEPARATOR_COLOR)), CircleShape)
                            .background(
                                if (isActive) {
                                    Color(style.getColor(StyleProperty.ACTIVE_DOT_COLOR))
                                } else {
                                    Color(style.getColor(StyleProperty.TEXT_BACKGROUND_COLOR))
                                },
                                CircleShape,
                            )
                    )
                }

                // This is the row's only weighted child, so it takes all width left after the
                // 104dp column and the timeline; any positive weight gives the same result.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                        .weight(2f)
                ) {
                    // Each text section appears only when its style flag is on and its value is
                    // non-null.
                    if (style.showTitle()) {
                        val titleText = title()
                        if (titleText != null) {
                            Text(titleText, style = style.titleStyle().toTextStyle())
                        }
                    }

                    if (style.showLocation()) {
                        val locationText = location
                        if (locationText != null) {
                            Row(
                                modifier = Modifier.padding(top = 8.dp),
                                verticalAlignment = Alignment.Top,
                            ) {
                                IconView(
                                    IconType.LOCATION,
                                    locationDescription,
                                    Modifier.size(16.dp),
                                    Color(style.getColor(StyleProperty.ICON_COLOR)),
                                )
                                Text(
                                    locationText,
                                    modifier = Modifier.padding(start = 2.dp),
                                    style = style.detailStyle().toTextStyle()
                                )
                            }
                        }
                    }

                    if (style.showSpeakers()) {
                        val speakersText = speakers
                        if (speakersText != null) {
                            Row(
                                modifier = Modifier.padding(top = 8.dp),
                                verticalAlignment = Alignment.Top,
                            ) {
                                IconView(
                                    IconType.SPEAKER,
                                    speakerDescription,
                                    Modifier.size(16.dp),
                                    Color(style.getColor(StyleProperty.ICON_COLOR)),
                                )
                                Text(
                                    speakersText,
                                    modifier = Modifier.padding(start = 2.dp),
                                    style = style.detailStyle().toTextStyle()
                                )
                            }
                        }
                    }

                    // The description is limited to three lines.
                    if (style.showDescription()) {
                        val descriptionText = description()
                        if (descriptionText != null) {
                            Text(
                                descriptionText,
                                maxLines = 3,
                                style = style.descriptionStyle().toTextStyle()
                            )
                        }
                    }
                }

                // The arrow is a visual cue only; it has no content description, since the row's
                // own semantics cover the click.
                if (isDetailEnabled) {
                    IconView(IconType.DROP_RIGHT_ARROW, null)
                }
            }
        }
    }

    /**
     * An external click listener takes precedence and is called whether or not detail is enabled.
     * Without one, detail opens only when enabled, and is launched on the main dispatcher so
     * the event's detail (ViewAttachJob) opens on the UI thread.
     */
    override fun onClick(view: View) {
        val listener = clickHandler
        if (listener != null) {
            // The listener receives the clicked view and the base context, and in that case detail
            // is never opened from here.
            listener(view, context)
        } else if (isDetailEnabled) {
            // The job is built with this item and the clicked view and then invoked inside a
            // coroutine on the main dispatcher.
            GlobalScope.launch(Dispatchers.Main) { ViewAttachJob(this@AgendaItem, view)() }
        }
    }

    /**
     * Beyond the base check, start, end, name and subtitle must all match; a change in any of them
     * makes the list redraw this row.
     */
    override fun areContentsTheSame(other: SemanticsUpdater): Boolean =
        other is AgendaItem &&
            super.areContentsTheSame(other) &&
            itemContext.times.start() == other.itemContext.times.start() &&
            itemContext.times.end() == other.itemContext.times.end() &&
            itemContext.name() == other.itemContext.name() &&
            itemContext.subtitle == other.itemContext.subtitle

    /**
     * Identity is left to the base class, restricted to other AgendaItems so cells of other types
     * never match.
     */
    override fun areItemsTheSame(other: SemanticsUpdater): Boolean =
        other is AgendaItem && super.areItemsTheSame(other)
}
