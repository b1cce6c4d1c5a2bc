package app.channel2;

import app.channel.Config;

import app.analytics.ContentType;

import app.editpost.ui.ArticleSectionItem;
import app.editpost.ui.BaseSectionItem;
import app.editpost.ui.ChannelIconThumbConfig;
import app.editpost.ui.ChannelSectionItem;
import app.editpost.ui.ChannelThumbConfig;
import app.editpost.ui.EventInfoSectionItem;
import app.editpost.ui.IntroSectionItem;
import app.editpost.ui.TitleSectionItem;
import app.editpost.ui.TypeEnum;
import app.editpost.ui.DefaultSectionItem;

import app.plugin.PluginFactory;


import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.database.entity.Channel;

import kotlin.Lazy;

import localization.LocalizedStrings;

import kotlin.jvm.internal.Intrinsics;

import ui.calendar.CalendarReadMoreItem;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Context for one Channel. It is always expandable, and its fallback items come from a flow
 * created in the constructor.
 */
public final class ChannelContent extends ServiceContext {
    public final Channel channel;
    public final boolean expandable = true;
    public final j2.n_2 itemsFlow;
    public final Lazy type$delegate;
    public final Lazy params$delegate;
    /** type$delegate (what the channel opens as, a ComponentType), as the article list reads the channel's list type. */
    public final Lazy listType;

    /** The channel this context shows, as the insert cells read it. */
    public final Channel getChannel() {
        return this.channel;
    }

    public ChannelContent(Channel channel2, ServiceContext parent) {
        Intrinsics.checkNotNullParameter(channel2, "channel");
        Intrinsics.checkNotNullParameter(parent, "parent");
        super(parent);
        this.channel = channel2;
        // Each instance builds its own flow, so two ChannelContent objects for the same channel
        // hold two separate flows.
        this.itemsFlow = j2.k0_2.l(Ec.N.c, new ChannelFlowLoader(this, null), 2);
        // The values of these two lazies are never read
        ud.l_2.C(new ChannelLambda(this, 1));
        // The type and params values are computed by ChannelLambda variants 3 and 2 only when
        // read.
        this.type$delegate = ud.l_2.C(new ChannelLambda(this, 3));
        this.params$delegate = ud.l_2.C(new ChannelLambda(this, 2));
        this.listType = this.type$delegate;
        ud.l_2.C(new ChannelLambda(this, 0));
    }

    @Override
    public final app.request.T_2 getFallbackSource() {
        return this.itemsFlow;
    }

    @Override
    public final boolean supportsRemote() {
        return this.expandable;
    }

    @Override
    public final String getAccountLabel() {
        LocalizedStrings strings = getStrings();
        Channel channel2 = this.channel;
        return channel2.localizedTitle(strings);
    }

    @Override
    public final boolean isSameContext(ServiceContext other) {
        // Identity depends on the channel alone, through isEqual. Parents are not compared, so the
        // same channel under different parents counts as the same context.
        if (other instanceof ChannelContent) {
            Channel channel2 = ((ChannelContent) other).channel;
            if (this.channel.isEqual(channel2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ContextParcelable toParcelable() {
        ContextType contextType = ContextType.CHANNEL;
        ServiceContext serviceContext = this.parent;
        // The parent is converted in turn, so the parcel carries the whole chain up to the root.
        ContextParcelable contextParcelable = serviceContext != null ? serviceContext.toParcelable() : null;
        return new ContextParcelable(contextType, this.channel, contextParcelable, this.ready);
    }

    /** The sync of the channel's articles, made on first use (syncController). */
    private ChannelSyncController syncController;

    /** The channel's data sources over the config as it is published, as its magazine page pages and counts them. */
    public final ChannelDataSources dataSources() {
        return new ChannelDataSources(getRootContext().source.dependencies.cache.getProfile());
    }

    /** The sync of the channel's articles, one for this context: its magazine page runs it while the channel is visible. */
    public final synchronized ChannelSyncController syncController() {
        if (this.syncController == null) {
            this.syncController = new ChannelSyncController(this);
        }
        return this.syncController;
    }

    /** The repository of the channel's articles on the server (getAppConfig), as its magazine page fetches and stores them. */
    public final app.timeline.ArticleRepository articleStore() {
        return getAppConfig();
    }

    /** Whether the channel opens as a screen of its own (ready), as its magazine page then loads and syncs it at once. */
    public final boolean isVisible() {
        return isOpened();
    }

    /** The context the user's bookmark changes made from this channel go through: the channel itself. */
    public final ServiceContext bookmarkTarget() {
        return this;
    }

    /**
     * The cell of a stored article row of this channel in a list of {@code style}, as the article search shows its
     * results: ActionDispatcher's search result mapping (its default case).
     */
    public final app.swipe.CellItem toItem(app.content.ArticleWithAuthors row, app.style.CellStyle style) {
        return (app.swipe.CellItem) new app.dispatch.ActionDispatcher(this, 2, style).apply(row);
    }

    /** {@link #createRenderer}: the channel as a section item of the type, as a channel insert shows the channel it loads. */
    public final BaseSectionItem toSectionItem(TypeEnum type, Map properties) {
        return createRenderer(type, properties);
    }

    public final BaseSectionItem createRenderer(TypeEnum type, Map properties) {
        // Section headers keep the requested type. All other types are replaced by
        // channelThumbType from config when it parses to a known type.
        if (type != TypeEnum.SECTION_HEADER) {
            Config remoteConfig = getConfig();
            // channelThumbType goes through require. A name that does not parse keeps the incoming
            // type.
            String name = (String) remoteConfig.require("channelThumbType", this).cast(String.class, false);
            if (name != null) {
                TypeEnum parsed = PluginFactory.parseTypeByName(name);
                if (parsed != null) {
                    type = parsed;
                }
            }
        }
        BaseSectionItem baseSectionItem;
        // The switch goes by enum ordinal, so reordering TypeEnum constants changes which renderer
        // is picked. For example, ordinal 4 gives ChannelIconThumbConfig.
        switch (type.ordinal()) {
            case 0:
                baseSectionItem = new ChannelSectionItem(this, properties);
                break;
            case 1:
                // For this type, only AGENDA channels get a CalendarReadMoreItem.
                baseSectionItem = this.channel.getContentType() == ContentType.AGENDA
                        ? new CalendarReadMoreItem(this, properties) : new DefaultSectionItem(this, properties);
                break;
            case 2:
                baseSectionItem = new ChannelThumbConfig(this, properties);
                break;
            case 3:
            case 6:
                {
                    type.toString();
                    baseSectionItem = new ChannelSectionItem(this, properties);
                    break;
                }
            case 4:
                baseSectionItem = new ChannelIconThumbConfig(this, properties);
                break;
            case 5:
                baseSectionItem = new TitleSectionItem(this, properties);
                break;
            case 7:
                baseSectionItem = new ArticleSectionItem(this, properties);
                break;
            case 8:
                baseSectionItem = new IntroSectionItem(this, properties);
                break;
            case 9:
                baseSectionItem = new EventInfoSectionItem(this, properties);
                break;
            // An ordinal above 9 throws instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return baseSectionItem;
    }

    /** The channel's row of the given thumb type and style (createRenderer), as a channels grid lists its channels. */
    public final BaseSectionItem toChannelItem(TypeEnum type, Map properties) {
        return createRenderer(type, properties);
    }
}
