/*
 * Holds the state of one search engine's results page, built from a root SearchViewModel and that
 * engine's node. The constructor derives the title and subtitle text from the root query and this
 * engine's filters from the root's filter selections. It also starts a ResultsCollector live-data
 * job on the background dispatcher. Result cells pass through SearchResultFunction, which collects
 * authors' uids and loads profiles for new ones. applyFilters records filters per engine in the
 * root and fetches a page only under the root's conditions.
 */
package app.browse.search;

import app.channel2.SearchEngineNode;
import app.docs.PageViewTracker;
import app.request.Z_2;
import app.request.MappedLiveData;
import app.request.RequestController;
import app.request.ViewModelKt;
import app.search.SearchViewModel;
import app.ui.sections.CommentsSection;

import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import com.renmetix.androidcore.engine.search.json.SearchRequestBody;

import async.CoroutineBuilders;
import Ec.Dispatchers;

import app.json.MapValueReader;

import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsViewModel extends PageViewTracker {
    public final MappedLiveData filtersByProfile;
    /**
     * uids for which a profile load has already been launched; SearchResultFunction adds to it
     * just before each launch.
     */
    public final LinkedHashSet expandedKeys;
    /**
     * uids of article authors seen in result cells, filled one cell at a time by
     * SearchResultFunction kind 0.
     */
    public final LinkedHashSet pendingKeys;
    public final RequestController loadJob;
    /**
     * loading and loadingFlag refer to the same Z_2, which starts at false.
     */
    public final Z_2 loading;
    public final Z_2 loadingFlag;
    public final MappedLiveData titleText;
    public final MappedLiveData subtitleText;
    public final androidx.lifecycle.MutableLiveData profilesFlow;
    public final SearchEngineNode savedState;
    public final SearchViewModel rootViewModel;
    /**
     * Null until setProfilesMainCollection is called.
     */
    public ProfileCollection collection;
    public final CommentsSection styleState;

    public SearchResultsViewModel(SearchViewModel searchViewModel, SearchEngineNode searchEngineNode, Map map) {
        super(searchEngineNode);
        Intrinsics.checkNotNull(searchViewModel, "rootSearchViewModel");
        this.rootViewModel = searchViewModel;
        this.savedState = searchEngineNode;
        // A null map gives a null style map; otherwise the "style" entry is read from it and
        // converted to a Map.
        this.styleState = new CommentsSection(searchEngineNode, map != null ? (Map) MapValueReader.read("style", map, true).convert(Map.class, true) : null);
        // This is the root's own object, so values set through either model are seen by both.
        this.profilesFlow = searchViewModel.loadingAlias;
        this.loadingFlag = new Z_2(Boolean.FALSE);
        this.loading = this.loadingFlag;
        androidx.lifecycle.MutableLiveData query = searchViewModel.query;
        this.titleText = ViewModelKt.map(query, new SearchStateLambda(this, 2));
        this.subtitleText = ViewModelKt.map(query, new SearchStateLambda(this, 1));
        // Mapping runs SearchStateLambda kind 0, which picks this engine's entry and may call
        // applyFilters as a side effect.
        this.filtersByProfile = ViewModelKt.map(ViewModelKt.distinct(searchViewModel.filterSelectionsAlias), new SearchStateLambda(this, 0));
        this.expandedKeys = new LinkedHashSet();
        this.pendingKeys = new LinkedHashSet();
        // Started on the background dispatcher, with ResultsCollector given this model.
        this.loadJob = ViewModelKt.liveData(Dispatchers.background, new ResultsCollector(this, null), 2);
    }

    /** The engine context whose results this model shows (savedState), as the page fetcher reads its engine. */
    public final SearchEngineNode getSearchEngineDetail() {
        return this.savedState;
    }

    /** The collection the authors' profiles of the results are stored in (collection), once the loader has it. */
    public final ProfileCollection getProfilesMainCollection() {
        return this.collection;
    }

    public final void setProfilesMainCollection(ProfileCollection collection) {
        this.collection = collection;
    }

    /** The style the result cells are built with (styleState), as the results list asks the engine for them. */
    public final CommentsSection getQuery() {
        return this.styleState;
    }

    /** A result cell as the list shows it (SearchResultFunction 0: notes the uid of an article's author). */
    public final app.swipe.CellItem toResultItem(app.swipe.CellItem cell) {
        return (app.swipe.CellItem) new SearchResultFunction(this, 0).apply(cell);
    }

    /** A page of result cells as the list shows it (SearchResultFunction 1: loads the profiles of new authors). */
    public final java.util.List<app.swipe.CellItem> filterPage(java.util.List<app.swipe.CellItem> page) {
        return (java.util.List<app.swipe.CellItem>) new SearchResultFunction(this, 1).apply(page);
    }

    public static final void applyFilters(SearchResultsViewModel searchResultsViewModel, Map map) {
        SearchViewModel searchViewModel = searchResultsViewModel.rootViewModel;
        // areEqual is null-safe equality. A null map, when the root has no entry for this engine,
        // counts as unchanged and is not stored.
        boolean changed = !Intrinsics.areEqual(map, searchViewModel.channelFilters.get(searchResultsViewModel.savedState.engine.id));
        SearchEngineNode searchEngineNode = searchResultsViewModel.savedState;
        if (changed) {
            // Stored before the fetch checks, so new filters are kept even when no page is fetched
            // below.
            searchViewModel.channelFilters.put(searchEngineNode.engine.id, map);
        }
        // Identity comparison: a fetch happens only while the root's selected engine is the very
        // searchPager object.
        if (searchViewModel.engineSelectionAlias.getValue() != searchViewModel.searchPager) {
            return;
        }
        SearchRequestBody requestBody = searchViewModel.requestBody;
        if (requestBody == null) {
            return;
        }
        // changed goes to the fetcher together with the request body and the map, so it can tell
        // whether the filters differ from the last stored ones.
        CoroutineBuilders.launch(ViewModelKt.scope(searchResultsViewModel), ViewModelKt.scope(searchResultsViewModel).getCoroutineContext().plus(Dispatchers.background), 0, new SearchPageFetcher(changed, searchResultsViewModel, requestBody, map, null), 2);
    }
}
