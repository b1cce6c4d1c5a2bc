package agenda;

import Ec.F_2;
import Ec.N;

import app.analytics.ContentType;
import app.analytics.PageViewEventData;
import app.analytics.ProfileMode;

import app.docs.PageViewTracker;

import app.config.ArticleBookmarkHandler;

import app.channel2.ChannelContent;

import app.channelsource.sync.ArticleSyncer;


import app.core2.ScreenDependencies;

import app.request.Y_2;
import app.request.Z_2;
import app.request.k0_2;

import java.util.Map;

import values.InfoProperty;
import app.json.MapValueReader;

import info.InfoKey;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import app.livedata.ContextProviders;

import app.navigation.ContactItem;
import app.navigation.NavigationBarConfig;

import app.agenda.AgendaListStyle;
import app.agenda.GroupBy;

import app.style.ColorKey;
import util.Mappers;

/**
 * Holds what an agenda channel screen shares: style, grouping, selection count and the nav bar
 * built from it.
 */
public final class AgendaViewModel extends PageViewTracker {
    public ChannelContent loadedChannel;
    /** The page of the agenda's pager shown: 0 the agenda, 1 the bookmarked events (set as the pager turns). */
    public int mode;
    public final ChannelContent channel;
    public final Map navParams;
    public final ArticleSyncer service;
    public final AgendaListStyle styleProvider;
    public final boolean showSidebar;
    public final Y_2 collapsed;
    public final Z_2 currentItem;
    /** currentItem, under the name the list's click handlers set the selected event by. */
    public final Z_2 selectedItem;
    public final Lazy autoMarkAsRead;
    public final boolean isBookmarkChannel;
    public final int columnCount;
    public final Lazy navBar;
    public final Lazy trashAction;
    public final ProfileMode listType;
    public final PageViewEventData pageViewData;

    public AgendaViewModel(ChannelContent channel, Map navParams, ArticleSyncer service) {
        super(channel);
        this.channel = channel;
        this.navParams = navParams;
        this.service = service;
        this.styleProvider = new AgendaListStyle(channel, navParams != null ? (Map) MapValueReader.read("style", navParams, true).getAs(Map.class, true) : null);
        // The sidebar flag comes from a boolean resource of the host context. It decides whether
        // channel cells get a click handler.
        this.showSidebar = ((ScreenDependencies) channel.environment().dependencyHolder.value).context.getResources().getBoolean(2130968582);
        this.collapsed = k0_2.m(channel.syncController().getSyncing(), BooleanIdentity.INSTANCE);
        this.currentItem = new Z_2(null);
        this.selectedItem = this.currentItem;
        // These lazies read navParams only on first access, so navParams must be set before them.
        this.autoMarkAsRead = ud.l_2.C(new AgendaSettingsProvider(this, 0));
        boolean g = new ArticleBookmarkHandler(channel.preferences(), channel).isEnabled();
        this.isBookmarkChannel = g;
        // Two columns are used only when bookmark handling is enabled.
        this.columnCount = g ? 2 : 1;
        this.navBar = ud.l_2.C(new AgendaSettingsProvider(this, 2));
        this.trashAction = ud.l_2.C(new AgendaSettingsProvider(this, 1));
        this.listType = ProfileMode.ARTICLE_LIST;
        this.pageViewData = new PageViewEventData(ContentType.CHANNEL, String.valueOf(channel.channel.getId()));
        if (g) {
            // The channel is loaded only when bookmark handling is enabled.
            F_2.w(k0_2.k(this), k0_2.k(this).r().n(N.c), 0, new LoadChannelCoroutine(this, null), 2);
        }
        // This runs last, after every field is set. A channel opened as a screen of its own has
        // its sync started; any other has it stopped.
        if (channel.isVisible()) {
            channel.syncController().start();
        } else {
            channel.syncController().stop();
        }
    }

    // The channel's own setting wins over the style, falling back to DAY
    public final GroupBy groupBy() {
        // The grouper calls this per item, so the setting is read fresh each time. Unparseable
        // values fall through to the next source.
        InfoProperty infoProperty = this.channel.channel.getInfoProperty(InfoKey.GROUP_BY);
        String value = infoProperty != null ? (String) infoProperty.getAs(String.class, false) : null;
        GroupBy groupBy = GroupBy.fromValue(value);
        if (groupBy == null) {
            String styleValue = this.styleProvider.getString(ColorKey.GROUP_BY);
            GroupBy styleGroupBy = GroupBy.fromValue(styleValue);
            groupBy = styleGroupBy == null ? GroupBy.DAY : styleGroupBy;
        }
        return groupBy;
    }

    /** The grouping of the events under date headers (groupBy), as the agenda's list reads it per event. */
    public final GroupBy getDateGrouping() {
        return groupBy();
    }

    public final void refreshNavBar() {
        int page = this.mode;
        Z_2 state = this.state;
        Lazy navBar = this.navBar;
        // On the agenda's own page the base bar is shown. On the bookmarked events' page a copy gets
        // the trash button appended, and plus() builds a new list so the cached base bar stays unchanged.
        if (page == 0) {
            ContextProviders.update(state, (NavigationBarConfig) navBar.getValue());
        } else {
            ContextProviders.update(state,
                    NavigationBarConfig.copy((NavigationBarConfig) navBar.getValue(), null, null,
                    CollectionsKt.plus(((NavigationBarConfig) navBar.getValue()).buttons, Mappers.listOf((ContactItem) this.trashAction.getValue())), false, 2031));
        }
    }

    @Override
    public final PageViewEventData getContent() {
        return this.pageViewData;
    }

    @Override
    public final ProfileMode getPage() {
        return this.listType;
    }
}
