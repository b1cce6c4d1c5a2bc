/*
 * Zero-argument factory over one SearchViewModel whose integer kind picks which search-screen
 * object to build: a channel search model, an engine filter item, a wizard nav bar configuration,
 * a Z_2 around the lazily held configuration, an actions object, the current channel context, or a
 * filter provider. The models receive SearchViewModelCallbacks bound to the same view model, so
 * choices made in them flow back through kinds 5, 6 and 11 of that class. Kinds 0 to 5 each have
 * their own case, and every other kind builds the SearchFilterProvider.
 */
package app.search;

import actions.SearchViewModelActions;
import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.config.AppSettings;
import app.core2.ScreenDependencies;
import filtering.SearchFilterProvider;
import app.search.filter.ChannelSearchModel;
import app.search.filter.EngineFilterItem;
import localization.StringKey;
import app.navigation.NavBarStyle;
import app.navigation.WizardNavBarConfig;
import network.NetworkPolicy;
import app.analytics.AppController;

import app.request.Z_2;

import mb.a_2;

import nb.l_2;

public class SearchFactories extends l_2 implements a_2 {
    /**
     * Fixed per instance; values outside 0 to 5 all reach the default branch.
     */
    public final int kind;
    public final SearchViewModel engine;

    public SearchFactories(SearchViewModel searchViewModel, int n) {
        super(0);
        this.kind = n;
        this.engine = searchViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SearchViewModel searchViewModel = this.engine;
                ServiceContext context = searchViewModel.context;
                Z_2 selectedChannel = searchViewModel.selectedChannel;
                // Kind 5 of SearchViewModelCallbacks stores the picked channel in chosenChannel
                // and, when an engine is selected, rewrites that engine's entry in filterDraft.
                SearchViewModelCallbacks onChannelSelected = new SearchViewModelCallbacks(searchViewModel, 5);
                AppSettings searchSettings = searchViewModel.searchSettings;
                return new ChannelSearchModel(context, searchSettings, selectedChannel, onChannelSelected);
            }
            case 1: {
                SearchViewModel searchViewModel = this.engine;
                Z_2 selectedFilter = searchViewModel.selectedFilter;
                // Kind 6 stores the chosen filter, which may be null, in pendingFilter.
                SearchViewModelCallbacks onFilterSelected = new SearchViewModelCallbacks(searchViewModel, 6);
                return new EngineFilterItem(searchViewModel.context.getRootContext(), selectedFilter, onFilterSelected);
            }
            case 2: {
                SearchViewModel searchViewModel = this.engine;
                String title = searchViewModel.context.getStrings().get(StringKey.SEARCH_FILTER_TITLE);
                ServiceContext context = searchViewModel.context;
                NavBarStyle navBarStyle = new NavBarStyle(context);
                Boolean visible = Boolean.TRUE;
                Z_2 visibility = new Z_2(visible);
                // Kind 11 reaches the default branch of SearchViewModelCallbacks, which calls
                // N6.a_2.w on the tapped view and swallows any Exception; SearchCallbacks.navigate
                // is passed next to it as a second handler.
                SearchViewModelCallbacks onAction = new SearchViewModelCallbacks(searchViewModel, 11);
                SearchCallbacks navigate = SearchCallbacks.navigate;
                return new WizardNavBarConfig(false, null, visibility, onAction, navigate, title, false, null, navBarStyle, 131);
            }
            case 3: {
                // Unchecked cast: lazyEngines must hold a WizardNavBarConfig or this throws
                // ClassCastException; each call wraps the value in a new Z_2.
                WizardNavBarConfig value = (WizardNavBarConfig) this.engine.lazyEngines.getValue();
                return new Z_2(value);
            }
            case 4: {
                SearchViewModel searchViewModel = this.engine;
                return new SearchViewModelActions(searchViewModel, 1);
            }
            case 5: {
                SearchViewModel searchViewModel = this.engine;
                // Returns null when global search is enabled or when the context is not a
                // ChannelContent, so callers must handle a null result.
                boolean globalSearch = searchViewModel.searchSettings.isGlobalSearch();
                ChannelContent channelContext = null;
                if (!globalSearch) {
                    ServiceContext serviceContext = searchViewModel.context;
                    if (serviceContext instanceof ChannelContent) {
                        channelContext = (ChannelContent) serviceContext;
                    }
                }
                return channelContext;
            }
            default: {
                SearchViewModel searchViewModel = this.engine;
                // Both dependencies come from the root context's component, which must be a
                // ScreenDependencies or the cast throws.
                AppController preferences = ((ScreenDependencies) searchViewModel.context.getRootContext().dependencies.component).preferences;
                NetworkPolicy networkPolicy = ((ScreenDependencies) searchViewModel.context.getRootContext().dependencies.component).networkPolicy;
                return new SearchFilterProvider(preferences, networkPolicy);
            }
        }
    }
}
