/*
 * Builds one agenda list header cell for a date and formats that date for display. The constructor
 * fixes the grouping once: first the channel's GROUP_BY info property, then the list style's
 * GROUP_BY entry, then DAY. getDateText switches its format on that grouping, and Content draws
 * the optional weekday and then the date through a freshly built AgendaHeaderStyle. Diffing
 * compares only the date.
 */
package app.agenda;

import app.channel2.ArticleItem;
import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import info.InfoKey;
import app.agenda.GroupBy.Companion;
import app.style.CellStyle;
import app.style.ColorKey;
import app.swipe.CellItem;
import values.InfoProperty;

import com.renmetix.androidcore.engine.database.entity.Channel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AgendaDateSection extends CellItem {
    public final Date date;
    public final AgendaListStyle agendaStyle;
    public final GroupBy groupBy;
    /**
     * Resource id returned by getLayoutId; it is set once in the constructor and is the same for
     * every instance.
     */
    public final int layoutResId;

    public AgendaDateSection(Date date, AgendaListStyle agendaStyle, ArticleItem articleItem, Map map) {
        super(articleItem, map, 4);
        Intrinsics.checkNotNullParameter(agendaStyle, "agendaStyle");
        Intrinsics.checkNotNullParameter(articleItem, "context");
        this.date = date;
        this.agendaStyle = agendaStyle;
        Companion companion = GroupBy.Companion;
        ServiceContext parent = articleItem.parent;
        // Stays null unless the parent is a ChannelContent whose channel carries a GROUP_BY
        // property; any missing link falls through to the style lookup below.
        String groupByValue = null;
        ChannelContent channelContent = parent instanceof ChannelContent ? (ChannelContent) parent : null;
        if (channelContent != null) {
            Channel channel = channelContent.channel;
            if (channel != null) {
                InfoProperty infoProperty = channel.getInfoProperty(InfoKey.GROUP_BY);
                if (infoProperty != null) {
                    groupByValue = (String) infoProperty.cast(String.class, false);
                }
            }
        }
        companion.getClass();
        GroupBy m = GroupBy.fromValue(groupByValue);
        // When fromValue yields null for the channel value, the style's GROUP_BY entry is tried
        // next, and DAY is the final fallback.
        if (m == null) {
            String styleValue = agendaStyle.getString(ColorKey.GROUP_BY);
            companion.getClass();
            GroupBy styleGroupBy = GroupBy.fromValue(styleValue);
            m = styleGroupBy == null ? GroupBy.DAY : styleGroupBy;
        }
        this.groupBy = m;
        this.layoutResId = 2131427569;
    }

    @Override
    public final CellStyle createStyle() {
        AgendaListStyle agendaListStyle = this.agendaStyle;
        return new AgendaHeaderStyle(agendaListStyle.context, agendaListStyle.map, agendaListStyle.variant);
    }

    /**
     * The header as the composer stand-in draws it (AgendaDateSectionMerged holds the compiled body): the weekday title
     * when the header style shows titles, then the date.
     */
    @Override
    public final void Content(g0.l_2 modifier, T.p_2 composer, int changed) {
        // A new header style is built on every call. shouldShowTitle defaults to false, so the
        // weekday line is skipped unless SHOW_TITLE is set.
        AgendaHeaderStyle headerStyle = (AgendaHeaderStyle) createStyle();
        String weekdayText = headerStyle.shouldShowTitle() ? getWeekdayText() : null;
        if (weekdayText != null) {
            composer.emitText(weekdayText);
        }
        String dateText = getDateText();
        if (dateText != null) {
            composer.emitText(dateText);
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }


    @Override
    public final boolean areContentsTheSame(CellItem cellItem) {
        Intrinsics.checkNotNullParameter(cellItem, "other");
        // Two headers match when their dates are equal, and two null dates count as equal. groupBy
        // and style are not compared, so a change of grouping alone is not a content change.
        return (cellItem instanceof AgendaDateSection) && Intrinsics.areEqual(this.date, ((AgendaDateSection) cellItem).date);
    }

    @Override
    public final boolean areItemsTheSame(CellItem cellItem) {
        Intrinsics.checkNotNullParameter(cellItem, "other");
        return (cellItem instanceof AgendaDateSection) && Intrinsics.areEqual(this.date, ((AgendaDateSection) cellItem).date);
    }

    @Override
    public final String getDateText() {
        Date date = this.date;
        String format;
        if (date != null) {
            // The first GroupBy constant uses the long date style of the JVM default locale. The
            // second uses the full month name and four-digit year in the context's locale. A null
            // date skips this and returns null.
            int ordinal = this.groupBy.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                format = new SimpleDateFormat("MMMM yyyy", getContext().getLocale()).format(date);
            } else {
                format = DateFormat.getDateInstance(1).format(date);
            }
        } else {
            format = null;
        }
        return format;
    }

    @Override
    public final String getWeekdayText() {
        Date date = this.date;
        if (date != null) {
            // EEEE gives the full weekday name in the context's locale. A null date gives null, so
            // Content emits no weekday.
            return new SimpleDateFormat("EEEE", getContext().getLocale()).format(date);
        }
        return null;
    }
}
