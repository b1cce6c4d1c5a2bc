/*
 * Builds one line of event information from an article. The int constructor first builds an
 * AgendaDetail through the short constructor, then picks an ActionType and fills in text from that
 * helper. Mode 1 gives formatted date text, 2 a location, 3 the start date, and every other value,
 * 0 included, the end date. getType and getText return the stored fields whatever the mode.
 */
package app.article;

import java.text.DateFormat;
import java.util.Date;

import app.channel2.AgendaDetail;
import app.channel2.ArticleItem;
import app.channel2.ServiceContext;

import app.style.ActionType;
public final class InfoRow {
    public final int iconResId;
    public final AgendaDetail helper;
    public int mode;
    public String text;
    public ActionType type;

    public final ActionType getType() {
        switch (this.mode) {
            case 0:
                return this.type;
            case 1:
                return this.type;
            case 2:
                return this.type;
            default:
                return this.type;
        }
    }

    public final String getText() {
        switch (this.mode) {
            case 0:
                return this.text;
            case 1:
                return this.text;
            case 2:
                return this.text;
            default:
                return this.text;
        }
    }

    public InfoRow(ArticleItem articleItem, int i) {
        // Delegating first builds helper, which every branch below reads; mode is only stored
        // after that.
        this(articleItem, (short) 0);
        this.mode = i;
        switch (i) {
            case 1:
                this.type = ActionType.CALENDAR;
                this.text = this.helper.formatDateText(true);
                return;
            case 2:
                this.type = ActionType.LOCATION;
                this.text = this.helper.getLocationText();
                return;
            case 3:
                this.type = ActionType.CALENDAR_START;
                AgendaDetail agendaDetail = this.helper;
                Date startDate = agendaDetail.dateRange.getStart();
                String startText;
                if (startDate != null) {
                    // Style 2 is DateFormat.MEDIUM. The locale comes from the helper's settings
                    // and the zone is the helper's timeZone, so the day shown is the day in that
                    // zone, not in the device's zone.
                    DateFormat dateInstance = DateFormat.getDateInstance(2, agendaDetail.getLocaleSettings().getLocale());
                    dateInstance.setTimeZone(agendaDetail.timeZone);
                    startText = dateInstance.format(startDate);
                } else {
                    // A missing start date leaves text null rather than empty, so callers must
                    // handle null.
                    startText = null;
                }
                this.text = startText;
                return;
            default:
                // The default branch also covers 0 and any unexpected value, so those rows show
                // the end date.
                this.type = ActionType.CALENDAR_END;
                AgendaDetail agendaDetail2 = this.helper;
                Date endDate = agendaDetail2.dateRange.getEnd();
                String endText;
                if (endDate != null) {
                    DateFormat dateInstance2 = DateFormat.getDateInstance(2, agendaDetail2.getLocaleSettings().getLocale());
                    dateInstance2.setTimeZone(agendaDetail2.timeZone);
                    endText = dateInstance2.format(endDate);
                } else {
                    endText = null;
                }
                this.text = endText;
                return;
        }
    }

    public InfoRow(ArticleItem articleItem, short marker) {
        ServiceContext parent = articleItem.parent;
        // Without an explicit parent, the article's default parent supplies the context for
        // AgendaDetail.
        this.helper = new AgendaDetail(articleItem.articleDetail, parent == null ? articleItem.getDefaultParent() : parent);
        this.iconResId = 2131427359;
    }
}
