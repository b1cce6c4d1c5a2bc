/*
 * Represents one search engine in the service-context chain and stores its results in the
 * searchresult table. saveResults turns a server response into rows numbered by position plus an
 * offset. queryCachedResults and resultsFactory read those rows back for the engine key in that
 * order, and loadEngine runs a database task keyed by the engine. Two lazy values give the
 * engine's AppSettings and its own configuration section.
 */
package app.channel2;

import a.a_2;
import app.channelsource.sync.SearchResultDao;
import app.format.ListFormat;
import app.inbox.SearchResultItem;
import app.queries.QueryFlow;
import app.sync.SyncCallback;
import app.tasks.DaoTask;
import app.ui.sections.CommentsSection;
import server.ServerLinksKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.Lazy;
import localization.LocalizedStrings;
import nb.Intrinsics;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.feature.SearchEngine;
import com.renmetix.androidcore.engine.search.json.SearchResponse;
import com.renmetix.androidcore.engine.search.json.SearchResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SearchEngineNode extends ServiceContext {
    @NotNull
    public final SearchEngine engine;
    @NotNull
    public final Lazy engineState;
    @NotNull
    public final Lazy engineMap;

    public SearchEngineNode(@NotNull SearchEngine engine, @NotNull ServiceContext serviceContext) {
        super(serviceContext);
        this.engine = engine;
        this.engineMap = ud.l_2.C(new EngineLazyValue(this, 1));
        this.engineState = ud.l_2.C(new EngineLazyValue(this, 0));
    }

    @NotNull
    @Override
    public final String getAccountLabel() {
        LocalizedStrings localizedStrings = getStrings();
        SearchEngine feature = this.engine;
        String str = feature.title;
        // The engine's title is used when present, otherwise its key, and either one is looked up
        // as project text.
        return localizedStrings.getProjectText(str == null ? feature.key : str);
    }

    @NotNull
    @Override
    public final ContextParcelable toParcelable() {
        // The parent chain is nested into the parcel. The ready flag is passed as false here,
        // while a BasicProfileNode passes its own ready flag.
        return new ContextParcelable(ContextType.SEARCH_ENGINE, this.engine, this.parent != null ? this.parent.toParcelable() : null, false, 8, null);
    }

    @Nullable
    public Object loadEngine(@NotNull Continuation continuation) {
        SearchResultDao dao = getDatabase().searchResultDao();
        DaoTask task = new DaoTask(dao, 10, this.engine.key);
        Object b = a_2.v((w2.q_2) dao.database, task, continuation);
        // Passes the suspension marker up if the database task suspends; otherwise it reports
        // completion with Unit.
        return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
    }

    public Object queryCachedResults(CommentsSection commentsSection, Continuation continuation) {
        SearchResultDao dao = getDatabase().searchResultDao();
        String key = this.engine.key;
        // Rows come back in ascending sort order, which follows the order saveResults numbered
        // them in.
        androidx.room.RoomSQLiteQuery query = com.bumptech.glide.e_2.c(1, "SELECT * FROM searchresult WHERE engine=? ORDER BY sort ASC");
        query.bindString(1, key);
        // Each emitted list of rows is mapped through SyncCallback before the caller sees it.
        return new QueryFlow(dao, 3, query).map(new SyncCallback(this, 23));
    }

    /** This engine's stored results as the results list pages them: the cells queryCachedResults builds with style. */
    public final androidx.paging.DataSource.Factory<Integer, app.swipe.CellItem> resultsFactory(CommentsSection style) {
        return new CachedResultsSource(this, style);
    }

    @Nullable
    public Object saveResults(@NotNull SearchResponse searchResponse, int i, @NotNull Continuation continuation) {
        Object outcome = Unit.INSTANCE;
        List list = searchResponse.results;
        // A null or empty result list writes nothing and returns Unit.
        if (list != null && !list.isEmpty()) {
            List arrayList = new ArrayList(ab.q_2.i0(list, 10));
            int i2 = 0;
            for (Object item : list) {
                int i4 = i2 + 1;
                String images = null;
                if (i2 < 0) {
                    ab.p_2.h0();
                    throw null;
                }
                SearchResult searchResult = (SearchResult) item;
                // The offset i continues numbering across pages: with i = 20, the third result
                // (index 2) gets sort 22, so it sorts after earlier pages.
                int sort = i2 + i;
                Intrinsics.g(searchResult, "json");
                SearchEngine feature = this.engine;
                Intrinsics.g(feature, "engine");
                // The row id is the md5 of the server id, while the server id itself is stored
                // alongside it.
                String id = ServerLinksKt.md5(searchResult.id);
                List imageList = searchResult.images;
                // Images are joined into one stored string only when there is at least one;
                // otherwise the column stays null.
                if (imageList != null && !imageList.isEmpty()) {
                    images = ListFormat.join(imageList);
                }
                arrayList.add(new SearchResultItem(id, feature.key, searchResult.id, searchResult.title, searchResult.summary, searchResult.tags, searchResult.date, searchResult.url, searchResult.source, images, sort));
                i2 = i4;
            }
            SearchResultDao dao = getDatabase().searchResultDao();
            // All rows of the response are written in one database task.
            DaoTask task = new DaoTask(dao, 9, arrayList);
            Object u = a_2.v((w2.q_2) dao.database, task, continuation);
            // Unit is replaced by the suspension marker only when the write suspends.
            if (u == CoroutineSingletons.COROUTINE_SUSPENDED) {
                outcome = u;
            }
        }
        return outcome;
    }
}
