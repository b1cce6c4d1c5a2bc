/*
 * Holds the state behind a conversation list page, built from a service context and an optional
 * options map. The constructor reads the "style" and "showArchivedConversations" options. The
 * archive option picks whether two conversation queries watch archived or unarchived rows: a
 * one-row flow of the newest conversation and a paged list. The constructor also wires a selection
 * value, helper values read through getValue, and a swipe background. The getters hand these to a
 * screen. refreshPermissionState writes the Boolean flag that getState returns, from the remote
 * messaging config, a permission check and the passed value. Every field declared here except
 * listener is final, so the archive choice is fixed for the page's life.
 */
package app.coroutines;

import kotlinx.coroutines.Job;

import com.renmetix.androidcore.engine.database.entity.Conversation;

import app.analytics.ProfileMode;
import app.channel2.ServiceContext;
import app.channelsource.sync.MediaLoader;
import app.channelsource.sync.ConversationPagingSource;
import app.channelsource.sync.ExistsQueryCallable;
import app.core2.Permissions;
import app.core2.ScreenDependencies;
import app.docs.OneShotLiveData;
import app.docs.PageViewTracker;
import app.mentions.ProfileClickAction;
import app.style.ColorKey;
import app.swipe.ComposeLambda;
import app.swipe.SwipeBackgroundCallback;
import app.sync.SyncCallback;
import app.sync2.ConversationSyncManager;
import app.ui.sections.ListSection;
import app.livedata.ContextProviders;
import app.json.MapValueReader;

import app.request.Y_2;
import app.request.Z_2;
import app.request.k0_2;

import java.util.ArrayList;
import java.util.Map;

public final class ConversationListPage extends PageViewTracker {
    public final ServiceContext appContext;
    public final Map options;
    public final boolean isTablet;
    public final ListSection styleResolver;
    public final boolean showArchived;
    /**
     * Boolean value that starts at false; when the context is already ready, the same object also
     * serves as visibleFlag.
     */
    public final Z_2 archivedToggleState;
    /**
     * When the context is not ready, this is the session's badgeCount mapped through
     * BadgeCountMapper.BOOLEAN_MAPPER; otherwise it is archivedToggleState itself.
     */
    public final Z_2 visibleFlag;
    public final OneShotLiveData dataSetHolder;
    /**
     * selectedConversation and selection point at one shared Z_2 that starts at null, so a write
     * through either is seen by both.
     */
    public final Z_2 selectedConversation;
    public final Z_2 selection;
    /**
     * Null on phones; only a tablet layout gets a ProfileClickAction bound to this page's onClick.
     */
    public final ProfileClickAction clickHandler;
    public final ConversationSyncManager preferences;
    public final Za.l_2 lazyBanner;
    public final ArrayList<Conversation> conversationItems;
    /**
     * Emits at most one conversation, because its query ends in LIMIT 1.
     */
    public final Y_2 conversationsFlow;
    public final j2.k conversationsList;
    public final ProfileMode messengerType;
    public final Za.l_2 lazyFooter;
    public final Za.l_2 lazyEmptyState;
    public final SwipeBackgroundCallback actionButton;
    /**
     * The only field here that is not final; it stays null until code outside the constructor
     * assigns it.
     */
    public Job listener;

    /**
     * The map may be null; each option read is guarded, so a null map gives a null style and
     * showArchived false.
     */
    public ConversationListPage(ServiceContext screenDependencies, Map map) {
        super(screenDependencies);
        Object valueOf;
        this.appContext = screenDependencies;
        this.options = map;
        // Reads a boolean resource from the Android context kept in the engine's dependency
        // holder; getAppBarExpanded returns this value.
        this.isTablet = ((ScreenDependencies) screenDependencies.getEngine().dependencyHolder.value).context.getResources().getBoolean(2130968582);
        ProfileClickAction profileClickAction = null;
        // styleResolver must be set here, before actionButton is built at the end of the
        // constructor, because the swipe background reads its ERROR_COLOR.
        this.styleResolver = new ListSection(
                screenDependencies, map != null ? (Map) MapValueReader.read("style", map, true).get(Map.class, true) : null);
        // A missing map or a missing Boolean both fall back to false; for example
        // {"showArchivedConversations": true} makes showArchived true and selects the archived
        // queries below.
        Boolean boolD = map != null ? MapValueReader.read("showArchivedConversations", map, true).getBoolean() : null;
        if (boolD != null) {
            valueOf = boolD.booleanValue();
        } else {
            valueOf = Boolean.FALSE;
        }
        boolean zBooleanValue = ((Boolean) valueOf).booleanValue();
        this.showArchived = zBooleanValue;
        Z_2 eventChannel = new Z_2(Boolean.FALSE);
        this.archivedToggleState = eventChannel;
        // Which object visibleFlag holds depends on the context's ready flag at construction;
        // later changes to ready do not rebuild it.
        this.visibleFlag = !screenDependencies.ready ? k0_2.m(screenDependencies.getUserSession().badgeCount, BadgeCountMapper.BOOLEAN_MAPPER) : eventChannel;
        this.dataSetHolder = new OneShotLiveData();
        Z_2 eventChannel2 = new Z_2(null);
        this.selectedConversation = eventChannel2;
        this.selection = eventChannel2;
        // clickHandler stays null unless isTablet is true.
        if (this.isTablet) {
            profileClickAction = new ProfileClickAction(
                    2,
                    this,
                    ConversationListPage.class,
                    "onClick",
                    "onClick(Landroid/view/View;Lcom/renmetix/androidcore/engine/context/Context;)V",
                    0,
                    2);
        }
        this.clickHandler = profileClickAction;
        this.preferences = screenDependencies.getUserSession().getConversationSyncManager();
        // getActivityMonitor reads this value through getValue and casts it; FlowFactory kind 1
        // supplies it.
        this.lazyBanner = ud.l_2.C(new FlowFactory(this, 1));
        this.conversationItems = new ArrayList();
        // Both branches watch the "conversation" table, skip rows with isRemovedByUser=1, and sort
        // by latestMessageDate, then mdate, then cdate, newest first. The archived branch filters
        // isArchivedByUser=1 and passes callable kind 2. The other branch filters
        // isArchivedByUser=0 and passes kind 1.
        if (zBooleanValue) {
            MediaLoader conversationDao = screenDependencies.getDatabase().conversationDao();
            this.conversationsFlow = k0_2.f(
                    ((w2.q_2) conversationDao.database)
                            .e
                            .b(
                                    new String[]{"conversation"},
                                    true,
                                    new ExistsQueryCallable(
                                            conversationDao,
                                            com.bumptech.glide.e_2.c(
                                                    0,
                                                    "SELECT * FROM conversation WHERE isRemovedByUser=0 AND isArchivedByUser=1 ORDER BY latestMessageDate DESC, mdate DESC, cdate DESC LIMIT 1"),
                                            2)));
        } else {
            MediaLoader conversationDao2 = screenDependencies.getDatabase().conversationDao();
            this.conversationsFlow = k0_2.f(
                    ((w2.q_2) conversationDao2.database)
                            .e
                            .b(
                                    new String[]{"conversation"},
                                    true,
                                    new ExistsQueryCallable(
                                            conversationDao2,
                                            com.bumptech.glide.e_2.c(
                                                    0,
                                                    "SELECT * FROM conversation WHERE isRemovedByUser=0 AND isArchivedByUser=0 ORDER BY latestMessageDate DESC, mdate DESC, cdate DESC LIMIT 1"),
                                            1)));
        }
        // Same filter and order as conversationsFlow but with no row limit; the archived source
        // gets kind 1, the unarchived one kind 0, and both get SyncCallback kind 1 through b.
        if (zBooleanValue) {
            MediaLoader conversationDao3 = screenDependencies.getDatabase().conversationDao();
            this.conversationsList = ud.l_2.N(new ConversationPagingSource(
                            conversationDao3,
                            com.bumptech.glide.e_2.c(
                                    0,
                                    "SELECT * FROM conversation WHERE isRemovedByUser=0 AND isArchivedByUser=1 ORDER BY latestMessageDate DESC, mdate DESC, cdate DESC"),
                            1)
                    .b(new SyncCallback(this, 1)));
        } else {
            MediaLoader conversationDao4 = screenDependencies.getDatabase().conversationDao();
            this.conversationsList = ud.l_2.N(new ConversationPagingSource(
                            conversationDao4,
                            com.bumptech.glide.e_2.c(
                                    0,
                                    "SELECT * FROM conversation WHERE isRemovedByUser=0 AND isArchivedByUser=0 ORDER BY latestMessageDate DESC, mdate DESC, cdate DESC"),
                            0)
                    .b(new SyncCallback(this, 1)));
        }
        // The page that PageViewTracker reports is MESSENGER whether or not archived rows are
        // shown.
        this.messengerType = ProfileMode.MESSENGER;
        // FlowFactory kind 2 backs getPreferenceListener and kind 0 backs getArchiveActionStyle;
        // each getter casts the value it reads.
        this.lazyFooter = ud.l_2.C(new FlowFactory(this, 2));
        this.lazyEmptyState = ud.l_2.C(new FlowFactory(this, 0));
        // The swipe background gets the engine's Android context, the style's ERROR_COLOR, and a
        // ComposeLambda of kind 4 bound to this page.
        this.actionButton = new SwipeBackgroundCallback(
                ((ScreenDependencies) screenDependencies.getEngine().dependencyHolder.value).context,
                this.styleResolver.getColor(ColorKey.ERROR_COLOR),
                (kotlin.jvm.functions.Function2) new ComposeLambda(this, 4));
    }

    /**
     * Has three outcomes. Messaging disabled in remote config gives FALSE. Messaging enabled with
     * a non-zero check result gives TRUE whatever bool is. Enabled with a zero result gives bool,
     * where null counts as false. For example, enabled, a result of 0 and a null bool gives FALSE.
     */
    public final void refreshPermissionState(Boolean bool) {
        ServiceContext serviceContext = this.appContext;
        if (serviceContext.getRemoteConfig().getMessagingConfig().isEnabled()) {
            // A non-zero result from k1.g_2.a for Permissions.REQUIRED forces the flag to TRUE and
            // ignores the argument.
            if (k1.g_2.a(((ScreenDependencies) serviceContext.getEngine().dependencyHolder.value).context, Permissions.REQUIRED) != 0) {
                ContextProviders.setValue(getState(), Boolean.TRUE);
                return;
            } else {
                // A null argument is written as FALSE.
                ContextProviders.setValue(
                        getState(), Boolean.valueOf(bool != null ? bool.booleanValue() : false));
                return;
            }
        }
        // Reached only when messaging is disabled in remote config.
        ContextProviders.setValue(getState(), Boolean.FALSE);
    }

    /** The page's Boolean state (getFlag): whether the messenger shows its blocked state (driving, or no permission). */
    public final Z_2 getState() {
        return getFlag();
    }

    /** The one-shot events of the list (dataSetHolder), as the messenger screen observes them. */
    public final OneShotLiveData getConversationEvents() {
        return this.dataSetHolder;
    }

    /** The latest conversation of the list (conversationsFlow); a new one moves the list back to its start. */
    public final Y_2 getNavigationEvents() {
        return this.conversationsFlow;
    }

    /** The conversation chosen on a tablet (selectedConversation), which the screen's nested host shows. */
    public final Z_2 getNestedNavigationEvents() {
        return this.selectedConversation;
    }

    /** Whether the screen is laid out for tablets (isTablet), with a nested host beside the list. */
    public final boolean getAppBarExpanded() {
        return this.isTablet;
    }

    /** Whether the one-time setup of the screen ran (isTracking). */
    public final boolean getInitialized() {
        return this.isTracking;
    }

    /**
     * Writes the inherited isTracking field, which getInitialized reads back.
     */
    public final void setInitialized(boolean initialized) {
        this.isTracking = initialized;
    }

    /** The context of the list (appContext), as the messenger screen's setup reads it. */
    public final ServiceContext getDependencies() {
        return this.appContext;
    }

    /** The options of the list (options), as the messenger screen's setup reads the title from them. */
    public final Map getParameters() {
        return this.options;
    }

    /** The list's style (styleResolver), which builds its toolbar. */
    public final ListSection getToolbarFactory() {
        return this.styleResolver;
    }

    /** The context of the archive button: the badge of new messages in archived conversations (lazyEmptyState). */
    public final ServiceContext getArchiveActionStyle() {
        return (ServiceContext) this.lazyEmptyState.getValue();
    }

    /** The preference listener of the list (lazyFooter), registered while activity tracking is on. */
    public final android.content.SharedPreferences.OnSharedPreferenceChangeListener getPreferenceListener() {
        return (android.content.SharedPreferences.OnSharedPreferenceChangeListener) this.lazyFooter.getValue();
    }

    /** The notifications of the app (lazyBanner), whose chat notifications the list clears as it starts. */
    public final app.notifications3.NotificationsManager getActivityMonitor() {
        return (app.notifications3.NotificationsManager) this.lazyBanner.getValue();
    }

    /** Applies the detected in-vehicle state (refreshPermissionState). */
    public final void setInVehicle(Boolean inVehicle) {
        refreshPermissionState(inVehicle);
    }

    /**
     * Always returns MESSENGER, the value fixed in the constructor.
     */
    @Override // app.docs.PageViewTracker
    public final ProfileMode getPage() {
        return this.messengerType;
    }
}
