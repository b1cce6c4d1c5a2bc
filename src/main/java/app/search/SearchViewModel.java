package app.search;

import Cc.u_2;

import Ec.F_2;
import Ec.b0_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.ProfileMode;

import app.channel2.ChannelContent;
import app.channel2.SearchEngineNode;
import app.channel2.SearchResultRepository;
import app.channel2.ServiceContext;

import app.config.AppSettings;
import app.config.ConfigMode;

import app.docs.PageState;
import app.docs.PageViewTracker;

import app.livedata.LiveDataUtils;

import localization.StringKey;

import app.coroutines.SwitchDelegate;

import app.search2.SearchRequester;
import app.search.filter.EngineFilterTable;
import app.search.filter.SearchFilterItems;
import app.settings2.TableBase;
import app.html.HtmlParser;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;

import app.style.PageStyle;

import app.chat.view.TopBarBuilder;

import app.json.MapValueReader;

import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.feature.SearchEngine;
import com.renmetix.androidcore.engine.feature.SearchEngineResultsType;
import com.renmetix.androidcore.engine.feature.SearchEnginesConfiguration;
import com.renmetix.androidcore.engine.search.json.SearchRequestBody;

import app.request.T_2;
import app.request.Y_2;
import app.request.Z_2;
import app.request.k0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * View model for the search page. A non-empty "tag" argument fixes the query to that tag and
 * searches platform articles only. Otherwise the configured engines are listed and the user
 * chooses the query and filters.
 */
public final class SearchViewModel extends PageViewTracker {
    public SearchRequester searchRequester;
    public String currentQuery;
    public SearchRequestBody requestBody;
    public final ServiceContext serviceContext;
    public final Map arguments;
    public final PageStyle pageStyle;
    public final MutableLiveData loadingMutable;
    public final MutableLiveData loading;
    public final MutableLiveData queryText;
    public final AppSettings settings;
    public final PageState pageState;
    public final MutableLiveData searchResults;
    public Map cachedResults;
    public final Lazy searchHandler;
    public final Lazy channelFilter;
    public final Y_2 searchParams;
    public final Z_2 selectedChannelMutable;
    public final Z_2 selectedChannel;
    public final Z_2 filtersMutable;
    public final Z_2 filters;
    public Map channelFilters;
    public final MediatorLiveData statusText;
    public final MutableLiveData searchOptionMutable;
    public final MutableLiveData searchOption;
    public final Z_2 selectedEngine;
    public final Lazy headerModel;
    public final Lazy filterModel;
    public final Lazy resultsModel;
    public final Lazy emptyModel;
    public final Lazy channelListModel;
    public final LiveData searchState;
    public final LiveData resultsState;
    public final ProfileMode pageType;
    public final List<SearchEngineNode> engines;
    public final boolean advancedMode;
    public final T_2 singleEngineResults;
    public final String tag;
    /** The search of this page (made on first use): asks the engines and saves the pages they answer. */
    public final Lazy<SearchRequester> lazyCount;
    /** By engine id, the offset the engine's next page of results starts at, as its last response gave it. */
    public final Map<String, Integer> pageOffsets = new LinkedHashMap<>();
    /** loading, under the name the results pages read it by. */
    public final MutableLiveData loadingAlias;
    /** queryText, under the name the results pages and the search callbacks read it by. */
    public final Z_2 query;
    /** filters (by engine id, the filter selections), under the name the results pages and the search read it by. */
    public final MutableLiveData<Map<String, Map<String, Object>>> filterSelectionsAlias;
    /** searchOption (the chosen search period), under the name the search and the results pages read it by. */
    public final MutableLiveData engineSelectionAlias;
    /** The search option (engineSelectionAlias) the last search ran with; a results page fetches more only under it. */
    public Object searchPager;
    /** Whether the search screen's one-time start (toolbar, search bar focus, refresh, engines) has run. */
    public boolean initialized;
    /** The page's title on the toolbar: the tag of a tag page, else the localized "search". */
    public final String title;
    /** The page's style (its "style" argument) as a top bar cell style, as the toolbar and the search callbacks read it. */
    public final TopBarBuilder styleState;
    /** The toolbar of the page, as the start of the search screen builds it. */
    public final MutableLiveData navigationBarConfig = new MutableLiveData();
    /** Set to true when the screen starts with no query: the search bar then takes the focus. */
    public final T_2 resultsHolder = new T_2();
    /** serviceContext, under the name the search screen reads it by. */
    public final ServiceContext context;
    /** searchResults (the result counts by engine id), as the tabs' titles follow it. */
    public final LiveData uiState;
    /** searchParams (whether a filter is set for the selected engine), as the search callbacks set it. */
    public final Z_2 filtersActive;
    /** searchOption (the chosen time filter), as the filter screen and the search callbacks read it. */
    public final Z_2 selectedFilter;
    /** searchOptionMutable, as the filter screen's pick of a time filter is stored in it. */
    public final Z_2 pendingFilter;
    /** selectedChannelMutable, as the filter screen's pick of a channel is stored in it. */
    public final Z_2 chosenChannel;
    /** filtersMutable (by engine id, the filter selections), as the filter screen's pick of a channel changes it. */
    public final Z_2 filterDraft;
    /** singleEngineResults (the single engine's result count), as the status text reads it. */
    public final T_2 currentPage;
    /** The page's arguments, handed on as the variables of the filter screen it opens. */
    public final Map extraVariables;
    /** settings (the search engines configuration), as the filter screen's lists read it. */
    public final AppSettings searchSettings;
    /** resultsModel (the filter screen's toolbar), as the filter screen's toolbar holder reads it. */
    public final Lazy lazyEngines;
    /** The key of the engine filter ("filterKey") that the custom filter screen shows, as its loader sets it. */
    public String lastQuery;
    /** The filter screens' tables, made once: by engine id the filter list, by engine id and filter key a custom filter. */
    private final Map<String, TableBase> filterTables = new LinkedHashMap<>();

    public SearchViewModel(ServiceContext serviceContext, Map arguments) {
        super(serviceContext);
        this.serviceContext = serviceContext;
        this.lazyCount = LazyKt.lazy(() -> new SearchRequester(serviceContext));
        this.arguments = arguments;
        // The style map is only looked up when arguments exist; PageStyle is always built, with a
        // null map when there are none.
        Map styleMap = arguments != null ? (Map) MapValueReader.get("style", arguments, true).getAs(Map.class, true) : null;
        this.pageStyle = new PageStyle(serviceContext, styleMap);
        this.styleState = new TopBarBuilder(serviceContext, styleMap, 4);
        this.context = serviceContext;
        this.loadingMutable = new MutableLiveData(Boolean.FALSE);
        // loading is the same object as loadingMutable, so writes to either reach the same
        // observers.
        this.loading = this.loadingMutable;
        this.loadingAlias = this.loading;
        this.queryText = new Z_2();
        this.query = (Z_2) this.queryText;
        this.settings = new AppSettings(serviceContext.getEnvironment(), serviceContext);
        this.pageState = new PageState();
        this.searchResults = new MutableLiveData();
        this.uiState = this.searchResults;
        this.cachedResults = new LinkedHashMap<>();
        this.searchHandler = LazyKt.lazy(new LazyProvider(this, 4));
        k0_2.m(this.queryText, new SearchCallback(this, 8));
        k0_2.m(this.queryText, new SearchCallback(this, 7));
        this.channelFilter = LazyKt.lazy(new LazyProvider(this, 5));
        this.searchParams = new Y_2();
        this.selectedChannelMutable = new Z_2(null);
        this.selectedChannel = this.selectedChannelMutable;
        this.filtersMutable = new Z_2();
        this.filters = this.filtersMutable;
        this.filterSelectionsAlias = this.filters;
        this.channelFilters = new LinkedHashMap<>();
        this.statusText = new MediatorLiveData();
        this.searchOptionMutable = new Z_2(null);
        this.searchOption = this.searchOptionMutable;
        this.engineSelectionAlias = this.searchOption;
        this.selectedEngine = new Z_2();
        this.headerModel = LazyKt.lazy(new LazyProvider(this, 0));
        this.filterModel = LazyKt.lazy(new LazyProvider(this, 1));
        this.resultsModel = LazyKt.lazy(new LazyProvider(this, 2));
        this.emptyModel = LazyKt.lazy(new LazyProvider(this, 3));
        this.channelListModel = LazyKt.lazy(new LazyProvider(this, 6));
        this.searchState = k0_2.m(this.searchParams, new SearchCallback(this, 9));
        this.resultsState = k0_2.m(this.searchParams, new SearchCallback(this, 10));
        this.pageType = ProfileMode.SEARCH;
        String pageTag = arguments != null ? (String) MapValueReader.get("tag", arguments, true).getAs(String.class, true) : null;
        this.title = pageTag != null && pageTag.length() != 0 ? pageTag : serviceContext.getLocalization().getString(StringKey.SEARCH);
        String tag;
        if (arguments != null) {
            tag = (String) MapValueReader.get("tag", arguments, true).getAs(String.class, true);
        } else {
            tag = null;
        }
        // An empty tag counts as no tag and falls through to the configured-engine branch.
        if (tag != null && tag.length() != 0) {
            // A tag page searches the platform articles only
            SearchEngineResultsType platformArticles = SearchEngineResultsType.platformArticles;
            SearchEngine engine = new SearchEngine("relevance", "Relevance", platformArticles, null);
            // The engine built just above is always platformArticles, so this always yields a
            // SearchResultRepository; the check matches the mapping used for configured engines.
            this.engines = CollectionsKt.listOf(engine.resultsType == platformArticles ? new SearchResultRepository(engine, serviceContext) : new SearchEngineNode(engine, serviceContext));
            this.advancedMode = false;
            this.singleEngineResults = null;
            this.tag = tag;
            // The query is set to the tag before TagSearchTask is launched with that same tag.
            LiveDataUtils.setValue(this.queryText, tag);
            F_2.w(k0_2.k(this), null, 0, new TagSearchTask(null, tag, this, null), 3);
        } else {
            SearchEnginesConfiguration configuration = AppSettings.configuration;
            Iterable engines;
            // Only a null configuration or a null engine list gets the single relevance engine; an
            // empty configured list stays empty.
            if (configuration == null || (engines = configuration.engines) == null) {
                engines = CollectionsKt.listOf(new SearchEngine("relevance", "Relevance", SearchEngineResultsType.platformArticles, null));
            }
            // The initial capacity is the engine count, or 10 when the iterable's size is unknown.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(engines, 10));
            for (SearchEngine engine : (Iterable<SearchEngine>) engines) {
                ServiceContext parent = this.serviceContext;
                list.add(engine.resultsType == SearchEngineResultsType.platformArticles ? new SearchResultRepository(engine, parent) : new SearchEngineNode(engine, parent));
            }
            this.engines = list;
            // A results count for the status text exists only with exactly one engine; with
            // several engines the status text follows the channel alone.
            this.singleEngineResults = list.size() == 1 ? k0_2.m(this.searchResults, SearchCallbacks.sizeOf) : null;
            this.advancedMode = this.settings.mode == ConfigMode.ADVANCED;
            LiveDataUtils.setValue(this.queryText, null);
            this.tag = null;
        }
        this.filtersActive = this.searchParams;
        this.selectedFilter = (Z_2) this.searchOption;
        this.pendingFilter = (Z_2) this.searchOptionMutable;
        this.chosenChannel = this.selectedChannelMutable;
        this.filterDraft = this.filtersMutable;
        this.currentPage = this.singleEngineResults;
        this.extraVariables = arguments;
        this.searchSettings = this.settings;
        this.lazyEngines = this.resultsModel;
        // These sources are added after the engine list exists, so later changes to filters,
        // engine or option reach searchParams.
        this.searchParams.addSource(this.filters, new SwitchDelegate(11, new SearchCallback(this, 0)));
        this.searchParams.addSource(this.selectedEngine, new SwitchDelegate(11, new SearchCallback(this, 1)));
        this.searchParams.addSource(this.searchOption, new SwitchDelegate(11, new SearchCallback(this, 2)));
        this.statusText.addSource(this.selectedChannel, new SwitchDelegate(11, new SearchCallback(this, 3)));
        LiveData singleEngineResults = this.singleEngineResults;
        if (singleEngineResults != null) {
            this.statusText.addSource(singleEngineResults, new SwitchDelegate(11, new SearchCallback(this, 4)));
        }
        SearchEngineNode firstEngine = null;
        // get(0) throws on an empty engine list; the exception is swallowed and selectedEngine is
        // left unset.
        try {
            firstEngine = (SearchEngineNode) this.engines.get(0);
        } catch (Throwable ignored) {
            // no engine to preselect
        }
        if (firstEngine != null) {
            LiveDataUtils.setValue(this.selectedEngine, firstEngine);
        }
        // channelFilter is lazy and is first computed here; the read below returns that same
        // value.
        LiveDataUtils.setValue(this.selectedChannelMutable, (ChannelContent) this.channelFilter.getValue());
        ChannelContent channelOption = (ChannelContent) this.channelFilter.getValue();
        if (channelOption != null) {
            SearchEngineNode engineNode = (SearchEngineNode) this.selectedEngine.getValue();
            if (engineNode != null) {
                // The filter map is copied before the change, so the map already held by
                // filtersMutable is never modified in place.
                MutableLiveData filtersMutable = this.filtersMutable;
                Map currentFilters = (Map) filtersMutable.getValue();
                Map updatedFilters;
                if (currentFilters != null) {
                    updatedFilters = MapsKt.toMutableMap(currentFilters);
                } else {
                    updatedFilters = new LinkedHashMap<>();
                }
                String engineId = engineNode.engine.id;
                List channelIds = CollectionsKt.listOf(String.valueOf(channelOption.channel.getId()));
                // This replaces any earlier filters for this engine. For example, engine
                // "relevance" and channel id 42 give {"relevance": {"channels": ["42"]}}.
                updatedFilters.put(engineId, MapsKt.mapOf(new Pair("channels", channelIds)));
                LiveDataUtils.setValue(filtersMutable, updatedFilters);
            }
        }
    }

    /** The filter screen's list for the selected engine: its date row, and its channel row or its own filters' rows. */
    public final SearchFilterItems filterTable() {
        SearchEngineNode engine = selectedEngine.getValue() != null ? (SearchEngineNode) selectedEngine.getValue() : engines.isEmpty() ? null : engines.get(0);
        if (engine == null) {
            return null;
        }
        return (SearchFilterItems) filterTables.computeIfAbsent(engine.engine.id, id -> new SearchFilterItems(engine, selectedChannel, selectedFilter, filters));
    }

    /** The custom filter screen's list: the options of the selected engine's filter lastQuery; a pick sets it in filterDraft. */
    public final EngineFilterTable customFilterTable() {
        SearchEngineNode engine = selectedEngine.getValue() != null ? (SearchEngineNode) selectedEngine.getValue() : engines.isEmpty() ? null : engines.get(0);
        if (engine == null) {
            return null;
        }
        return (EngineFilterTable) filterTables.computeIfAbsent(engine.engine.id + "/" + lastQuery, id -> new EngineFilterTable(engine, filterDraft,
                MapsKt.mapOf(new Pair("filterKey", lastQuery)), (key, options) -> {
                    // The engine's other filters stay; no option chosen drops the key.
                    Map updated = filterDraft.getValue() != null ? MapsKt.toMutableMap((Map) filterDraft.getValue()) : new LinkedHashMap<>();
                    Map engineFilters = updated.get(engine.engine.id) != null ? MapsKt.toMutableMap((Map) updated.get(engine.engine.id)) : new LinkedHashMap<>();
                    if (options != null) {
                        engineFilters.put(key, new ArrayList<>((List) options));
                    } else {
                        engineFilters.remove(key);
                    }
                    updated.put(engine.engine.id, engineFilters);
                    LiveDataUtils.setValue(filterDraft, updated);
                    return kotlin.Unit.INSTANCE;
                }));
    }

    /** The search screen's filter button: opens the filter screen with the page's context and arguments. */
    public final void openFilters(android.view.View view) {
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putParcelable("navDestinationVariables", new NavDestinationVariables(context.toParcelable(), extraVariables != null ? HtmlParser.convertMap(extraVariables) : null));
        androidx.navigation.Navigation.findNavController(view).navigate(R.id.searchFiltersFragment, arguments);
    }

    /**
     * Builds the status line from the selected channel's localized title, or the "all channels"
     * text when there is no channel or no title.
     */
    public static final void updateStatusText(SearchViewModel viewModel, ChannelContent channelOption, int count) {
        ServiceContext serviceContext = viewModel.serviceContext;
        Channel channel;
        String channelTitle;
        if (channelOption == null || (channel = channelOption.channel) == null || (channelTitle = channel.localizedTitle(serviceContext.getLocalization())) == null) {
            channelTitle = serviceContext.getLocalization().getString(StringKey.SEARCH_CHANNEL_FILTER_ALL);
        }
        CharSequence query;
        String text;
        // A count of zero or an absent query gives the idle text, which shows only the channel
        // title; otherwise the count fills "%d" and the title fills "%@".
        if (count != 0 && (query = (CharSequence) viewModel.queryText.getValue()) != null && !u_2.a0(query)) {
            text = u_2.e0(u_2.e0(serviceContext.getLocalization().getString(StringKey.SEARCH_STATUS_TEXT), "%d", String.valueOf(count)), "%@", channelTitle);
        } else {
            text = u_2.e0(serviceContext.getLocalization().getString(StringKey.SEARCH_IDLE_TEXT), "%@", channelTitle);
        }
        LiveDataUtils.setValue(viewModel.statusText, text);
    }

    /** updateStatusText, under the name the search callbacks call it by. */
    public static final void applyChannel(SearchViewModel viewModel, ChannelContent channelOption, int count) {
        updateStatusText(viewModel, channelOption, count);
    }

    /** By engine id, the number of results the engines found (searchResults), as the page fetcher updates it. */
    public final MutableLiveData<Map<String, Integer>> getResultCounts() {
        return (MutableLiveData<Map<String, Integer>>) this.searchResults;
    }

    /** The context the search runs in (serviceContext), as the search screen reads it. */
    public final ServiceContext getContext() {
        return this.serviceContext;
    }

    /** The context the search runs in (serviceContext), as the search jobs reach the app's stores through it. */
    public final ServiceContext getAppComponents() {
        return this.serviceContext;
    }

    @Override
    public final void load() {
        // Loading runs as LoadTask, launched here rather than on the calling thread.
        F_2.w(b0_2.o, Ec.N.c, 0, new LoadTask(this, null), 2);
    }

    @Override
    public final ProfileMode getPage() {
        return this.pageType;
    }
}
