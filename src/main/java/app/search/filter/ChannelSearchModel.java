package app.search.filter;

import android.view.View;

import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.config.AppSettings;
import app.livedata.ContextProviders;
import app.profile.rows.TextQuestion;
import app.request.Z_2;
import app.settings.PreferenceOption;
import app.settings2.TableBase;
import app.settings2.TableItem;
import app.settings2.TableSection;

import kotlin.jvm.functions.Function1;

import localization.StringKey;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

/**
 * The list a search is limited to one channel with (the search's channel filter): an "any" row, and, when the search
 * was opened in a channel and its settings don't make it global, a row for that channel. The row of the channel in
 * initContext (none: "any") is the marked one; picking a row stores its channel there (null for "any") and hands it
 * to onChannelSelected.
 */
public final class ChannelSearchModel extends TableBase {
    public final ServiceContext context;
    public final AppSettings settings;
    public final Z_2 initContext;
    public final Function1 onChannelSelected;
    /** The channel the search was opened in, null when it covers the whole app. */
    public final ChannelContent channel;

    public ChannelSearchModel(ServiceContext context, AppSettings settings, Z_2 selectedChannel, Function1 onChannelSelected) {
        super(null, context.getRootContext());
        this.context = context;
        this.settings = settings;
        this.initContext = selectedChannel;
        this.onChannelSelected = onChannelSelected;
        this.channel = !settings.isGlobalSearch() && context instanceof ChannelContent ? (ChannelContent) context : null;
        ChannelContent selected = (ChannelContent) selectedChannel.getValue();
        List rows = new ArrayList();
        rows.add(new TextQuestion(null, new PreferenceOption("any", context.getStrings().getText(StringKey.SEARCH_CHANNEL_FILTER_ALL), "any"), selected == null, this, null));
        if (this.channel != null) {
            String id = String.valueOf(this.channel.channel.getId());
            String title = this.channel.channel.localizedTitle(this.channel.getStrings());
            rows.add(new TextQuestion(null, new PreferenceOption(id, title != null ? title : id, id), selected != null, this, null));
        }
        ContextProviders.setValue(itemsState, ListUtils.listOf(new TableSection(rows, null, null, null, this, 110)));
    }

    @Override
    public final void onItemViewed(TableItem item, View onView, boolean isScrolling) {
        if (!(item instanceof TextQuestion)) {
            return;
        }
        ChannelContent picked = "any".equals(((TextQuestion) item).text.tag) ? null : this.channel;
        ContextProviders.setValue(this.initContext, picked);
        this.onChannelSelected.invoke(picked);
    }
}
