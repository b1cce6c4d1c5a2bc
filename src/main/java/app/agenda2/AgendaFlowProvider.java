/*
 * Supplies the presenter's lazily created values, one per kind. Kind 3 builds a live Room query
 * over the channel's articles and splits the rows into past and upcoming events. Kinds 0 and 2
 * pass the articles value to k0_2.m with a grouping lambda, for the upcoming and past lists. Kind
 * 1 returns the localized past-events label. The grouping kinds read presenter.articles, so they
 * rely on the kind 3 value held in that field.
 */
package app.agenda2;

import app.request.T_2;
import app.request.k0_2;

import java.util.TreeMap;

import app.channel2.ChannelContent;

import localization.StringKey;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.channelsource.sync.ArticleQueryCallable;
import app.channelsource.sync.ArticleStore;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class AgendaFlowProvider extends Lambda implements Function0 {
    public final int kind;
    public final AgendaPresenter presenter;

    public AgendaFlowProvider(AgendaPresenter agendaPresenter, int n) {
        super(0);
        this.kind = n;
        this.presenter = agendaPresenter;
    }

    @Override
    public final Object invoke() {
        AgendaPresenter presenter = this.presenter;
        switch (this.kind) {
            case 0:
                // EventGroupingLambda kind 0 groups the second list of the pair, which holds the
                // events that are not past.
                return k0_2.m((T_2) presenter.articles.getValue(), new EventGroupingLambda(presenter, 0));
            case 1:
                return presenter.channel.getLocalization().getString(StringKey.CALENDAR_PAST_EVENTS);
            case 2:
                // EventGroupingLambda kind 1 groups the first list of the pair, the past events.
                return k0_2.m((T_2) presenter.articles.getValue(), new EventGroupingLambda(presenter, 1));
            default:
                {
                    ArticleStore articleStore = presenter.channel.getDatabase().articleStore();
                    ChannelContent channelContent = presenter.channel;
                    long id = channelContent.channel.getId();
                    String category = channelContent.channel.getCategory();
                    TreeMap queryPool = RoomSQLiteQuery.queryPool;
                    // The query has two placeholders, bound below in order: 1 to the channel id
                    // and 2 to its category. Rows with a null sort are left out, and ties fall
                    // back to cdate and then id, both descending.
                    RoomSQLiteQuery query = com.bumptech.glide.e_2.c(2,
                            "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC");
                    query.bindLong(1, id);
                    query.bindString(2, category);
                    // The live data watches the Profile, Tag, Source and article tables, so a
                    // change in any of them reruns the query. Each result list goes to
                    // EventGroupingLambda kind 2 for the past and upcoming split.
                    return k0_2.m(((RoomDatabase) articleStore.database).getInvalidationTracker()
                            .createLiveData(new String[]{"Profile", "Tag", "Source", "article"}, true,
                                    new ArticleQueryCallable(articleStore, query, 15)),
                            new EventGroupingLambda(presenter, 2));
                }
        }
    }
}
