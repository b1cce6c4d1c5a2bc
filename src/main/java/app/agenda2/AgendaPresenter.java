/*
 * Holds the state an agenda screen reads: the channel, its AgendaViewModel with values taken from
 * it, a blank-slate section, and a showPastEvents flag that starts false. Four Lazy fields come
 * from AgendaFlowProvider. articles runs the Room query and splits events into past and upcoming
 * lists. pastEventsByDate and upcomingEventsByDate group those lists with formatHeaderDate, and
 * pastEventsLabel gives the localized heading. The click action is built only when the view
 * model's showSidebar is set.
 */
package app.agenda2;

import kotlin.Lazy;

import agenda.AgendaViewModel;

import app.agenda.AgendaListStyle;
import app.docs.PageViewTracker;
import app.mentions.ProfileClickAction;
import app.ui.sections.BlankSlateSection;

import app.channel2.AgendaDetail;
import app.channel2.ChannelContent;

import app.request.T_2;
import app.request.Z_2;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import nb.Intrinsics;

public final class AgendaPresenter extends PageViewTracker {
    public final ChannelContent channel;
    public final AgendaViewModel viewModel;
    public final AgendaListStyle settingsStore;
    public final BlankSlateSection blankSlateSection;
    public final T_2 collapsed;
    public final Z_2 showPastEvents;
    public final Lazy pastEventsLabel;
    public final ProfileClickAction clickListener;
    public final Lazy articles;
    public final Lazy pastEventsByDate;
    public final Lazy upcomingEventsByDate;

    public AgendaPresenter(ChannelContent channel, Map map, AgendaViewModel agendaViewModel) {
        Intrinsics.g(agendaViewModel, "agendaViewModel");
        super(channel);
        this.channel = channel;
        this.viewModel = agendaViewModel;
        this.settingsStore = agendaViewModel.styleProvider;
        this.blankSlateSection = new BlankSlateSection(channel, map);
        this.collapsed = agendaViewModel.collapsed;
        this.showPastEvents = new Z_2(Boolean.FALSE);
        this.pastEventsLabel = ud.l_2.C(new AgendaFlowProvider(this, 1));
        // The action targets this presenter's onClick(View, Context). When showSidebar is false
        // the field stays null, and list items then get no click action.
        this.clickListener = agendaViewModel.showSidebar
                ? new ProfileClickAction(2, this, AgendaPresenter.class, "onClick",
                "onClick(Landroid/view/View;Lcom/renmetix/androidcore/engine/context/Context;)V", 0, 11) : null;
        // Each kind number fixes what the value computes: 3 is the query and split, 2 groups past
        // events, 0 groups upcoming events and 1 is the label. The grouping values read articles
        // through this field.
        this.articles = ud.l_2.C(new AgendaFlowProvider(this, 3));
        this.pastEventsByDate = ud.l_2.C(new AgendaFlowProvider(this, 2));
        this.upcomingEventsByDate = ud.l_2.C(new AgendaFlowProvider(this, 0));
    }

    // Grouping key of an event: "month/year" or "day/month/year" depending on the view model's grouping
    public static final String formatHeaderDate(AgendaPresenter agendaPresenter, AgendaDetail event) {
        Date date = event.dateRange.getStart();
        String header;
        // A null start date yields a null key, so all such events share one group keyed by null.
        if (date != null) {
            // Ordinal 0 of the date grouping gives a day key and ordinal 1 a month key. Any other
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = agendaPresenter.viewModel.getDateGrouping().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // Calendar.getInstance uses the default time zone, so the key can change with the
                // device zone.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar field 2 is MONTH, counted from 0, and field 1 is YEAR. A start in March
                // of year Y gives "2/Y".
                header = calendar.get(2) + "/" + calendar.get(1);
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Field 5 is DAY_OF_MONTH and the month is still zero-based. The fifth of March in
                // year Y gives "5/2/Y".
                header = calendar.get(5) + "/" + calendar.get(2) + "/" + calendar.get(1);
            }
        } else {
            header = null;
        }
        return header;
    }
}
