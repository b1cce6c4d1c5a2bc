/*
 * Single-argument callback over one SearchViewModel whose integer kind picks one of twelve
 * branches: recomputing filtersActive (kinds 0 to 2), applying a channel at a page position (3,
 * 4), recording a chosen channel or filter (5, 6), picking icon strings and theme colours for a
 * selected state (7 to 10), and a View handler for every other kind. Filter maps are keyed by
 * engine id and hold named collections for each engine. An engine counts as filtered as soon as
 * one of its collections is non-empty; otherwise filtersActive falls back to selectedFilter (kinds
 * 0, 1) or to the incoming filter (kind 2). The engine is the argument in kind 1, and otherwise
 * selectedEngine or o_2.C0(engines).
 */
package app.search;

import Cc.u_2;

import Ec.F_2;

import Za.w_2;

import ab.C_2;
import ab.D_2;
import ab.o_2;

import android.os.Bundle;
import android.view.View;

import app.channel2.ChannelContent;
import app.channel2.SearchEngineNode;
import app.channel2.ServiceContext;
import app.search2.ChannelFilter;
import app.livedata.ContextProviders;
import app.style.CellStyle;
import app.style.ColorKey;
import app.html.HtmlParser;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.feature.SearchEngine;

import app.request.T_2;
import app.request.Z_2;
import app.request.k0_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mb.k;

import nb.l_2;

public class SearchViewModelCallbacks extends l_2 implements k {
    /**
     * Selects the branch in n: 0 to 10 have their own case, and any other value, such as 11, takes
     * the View branch.
     */
    public final int kind;
    public final SearchViewModel viewModel;

    public SearchViewModelCallbacks(SearchViewModel searchViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object n(Object object) {
        switch (this.kind) {
            case 0: {
                Map map = (Map) object;
                SearchViewModel viewModel = this.viewModel;
                SearchEngineNode selected = (SearchEngineNode) viewModel.selectedEngine.d();
                // Without a selected engine, the engine comes from o_2.C0(engines). If that is
                // null too, no engine's filters are read.
                SearchEngineNode node = selected == null ? (SearchEngineNode) o_2.C0(viewModel.engines) : selected;
                if (node == null) {
                    return w_2.a;
                }
                // Filters are looked up under this id in the incoming map, not in
                // viewModel.filters.
                String engineId = node.engine.id;
                Z_2 filtersActive = viewModel.filtersActive;
                boolean active = true;
                // The labelled block is left early when the engine's map has entries whose
                // collections are all empty; that case, a null map and a missing or empty engine
                // entry all fall through to the selectedFilter check. Example: channels mapped to
                // an empty list ends false unless selectedFilter is set, while channels mapped to
                // a list holding one id sets true at once.
                check: {
                    if (map != null) {
                        Map engineFilters = (Map) map.get(engineId);
                        if (engineFilters != null && !engineFilters.isEmpty()) {
                            // Every value must be a Collection; any other type throws
                            // ClassCastException.
                            Iterator iterator = engineFilters.entrySet().iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break check;
                                }
                            } while (((Collection) ((Map.Entry) iterator.next()).getValue()).isEmpty());
                            filtersActive.m(active);
                            return w_2.a;
                        }
                    }
                }
                if (viewModel.selectedFilter.d() == null) {
                    active = false;
                }
                filtersActive.m(active);
                return w_2.a;
            }
            case 1: {
                // Unlike kind 0, the engine is the argument itself and the map is read from
                // viewModel.filters; a null argument throws NullPointerException at
                // selected.engine.
                SearchEngineNode selected = (SearchEngineNode) object;
                SearchViewModel viewModel = this.viewModel;
                Z_2 filtersActive = viewModel.filtersActive;
                Map map = (Map) viewModel.filters.d();
                boolean active = true;
                check: {
                    if (map != null) {
                        Map engineFilters = (Map) map.get(selected.engine.id);
                        if (engineFilters != null && !engineFilters.isEmpty()) {
                            Iterator iterator = engineFilters.entrySet().iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break check;
                                }
                            } while (((Collection) ((Map.Entry) iterator.next()).getValue()).isEmpty());
                            filtersActive.m(active);
                            return w_2.a;
                        }
                    }
                }
                if (viewModel.selectedFilter.d() == null) {
                    active = false;
                }
                filtersActive.m(active);
                return w_2.a;
            }
            case 2: {
                ChannelFilter filter = (ChannelFilter) object;
                SearchViewModel viewModel = this.viewModel;
                CharSequence query = (CharSequence) viewModel.query.d();
                boolean active = false;
                search: {
                    // A TagSearchTask is only started when the query is non-null, u_2.a0 rejects
                    // it, and the filter differs by reference from viewModel.searchPager; null
                    // against null, or the same object, skips it. Example: searchPager holds
                    // filter A and filter B arrives, so a search runs; A arriving again does not
                    // start one.
                    if (query != null && !u_2.a0(query)) {
                        if (filter == null || viewModel.searchPager != null) {
                            ChannelFilter lastFilter = (ChannelFilter) viewModel.searchPager;
                            if (lastFilter == null || filter != null && lastFilter == filter) {
                                break search;
                            }
                        }
                        // The query is read again and cast to String, so its value must be a
                        // String and not just any CharSequence.
                        String queryText = (String) viewModel.query.d();
                        // F_2.w receives k0_2.k(viewModel) and a TagSearchTask carrying the query
                        // text and view model; n does not wait for any result.
                        F_2.w(k0_2.k(viewModel), null, 0, new TagSearchTask(queryText, null, viewModel, null), 3);
                    }
                }
                SearchEngineNode selected = (SearchEngineNode) viewModel.selectedEngine.d();
                SearchEngineNode node = selected == null ? (SearchEngineNode) o_2.C0(viewModel.engines) : selected;
                if (node == null) {
                    return w_2.a;
                }
                String engineId = node.engine.id;
                Z_2 filtersActive = viewModel.filtersActive;
                // A non-null filter marks filters active outright; with a null filter, only a
                // non-empty collection in the engine's viewModel.filters entry sets true, and
                // selectedFilter is not consulted here.
                if (filter == null) {
                    Map map = (Map) viewModel.filters.d();
                    if (map != null) {
                        Map engineFilters = (Map) map.get(engineId);
                        if (engineFilters != null && !engineFilters.isEmpty()) {
                            Iterator iterator = engineFilters.entrySet().iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    // All of the engine's collections are empty, so false is
                                    // stored.
                                    filtersActive.m(active);
                                    return w_2.a;
                                }
                            } while (((Collection) ((Map.Entry) iterator.next()).getValue()).isEmpty());
                            active = true;
                        }
                    }
                } else {
                    active = true;
                }
                filtersActive.m(active);
                return w_2.a;
            }
            case 3: {
                ChannelContent channel = (ChannelContent) object;
                SearchViewModel viewModel = this.viewModel;
                T_2 currentPage = viewModel.currentPage;
                Number number;
                // Without a currentPage value, position 0 is used, so applyChannel always receives
                // a page index.
                if (currentPage == null || (number = (Integer) currentPage.d()) == null) {
                    number = 0;
                }
                SearchViewModel.applyChannel(viewModel, channel, number.intValue());
                return w_2.a;
            }
            case 4: {
                Integer position = (Integer) object;
                SearchViewModel viewModel = this.viewModel;
                ChannelContent channel = (ChannelContent) viewModel.selectedChannel.d();
                // The channel comes from selectedChannel and may be null; a null position cannot
                // be unboxed for applyChannel.
                nb.j.d(position);
                SearchViewModel.applyChannel(viewModel, channel, position);
                return w_2.a;
            }
            case 5: {
                ChannelContent channel = (ChannelContent) object;
                SearchViewModel viewModel = this.viewModel;
                // chosenChannel is updated even without a selected engine, while filterDraft only
                // changes when an engine is selected.
                ContextProviders.update(viewModel.chosenChannel, channel);
                SearchEngineNode selected = (SearchEngineNode) viewModel.selectedEngine.d();
                if (selected != null) {
                    Z_2 filterDraft = viewModel.filterDraft;
                    Map map = (Map) filterDraft.d();
                    Map updated;
                    if (map != null) {
                        updated = C_2.T(map);
                    } else {
                        updated = new LinkedHashMap<>();
                    }
                    SearchEngine engine = selected.engine;
                    // Picking a channel replaces the engine's whole entry with D_2.G of a pair
                    // keyed channels holding a list with the channel id as a string, and clearing
                    // the channel removes the entry. Example: channel id 42 gives the list holding
                    // "42" under that engine's id.
                    if (channel != null) {
                        String engineId = engine.id;
                        List channelIds = a.a_2.J(String.valueOf(channel.channel.getId()));
                        updated.put(engineId, D_2.G(new Za.h_2("channels", channelIds)));
                    } else {
                        updated.remove(engine.id);
                    }
                    ContextProviders.update(filterDraft, updated);
                }
                return w_2.a;
            }
            case 6: {
                ChannelFilter filter = (ChannelFilter) object;
                // Stores the filter, possibly null, in pendingFilter without changing
                // filtersActive or starting a search.
                ContextProviders.update(this.viewModel.pendingFilter, filter);
                return w_2.a;
            }
            case 7: {
                String value = (String) object;
                SearchViewModel viewModel = this.viewModel;
                // Any non-null string selects the icon from primaryIconActive, and null selects
                // getPrimaryIcon().
                return value == null ? viewModel.styleState.getPrimaryIcon() : (String) viewModel.styleState.primaryIconActive.getValue();
            }
            case 8: {
                String value = (String) object;
                SearchViewModel viewModel = this.viewModel;
                // Same rule for the secondary icon.
                return value == null ? viewModel.styleState.getSecondaryIcon() : (String) viewModel.styleState.secondaryIconActive.getValue();
            }
            case 9: {
                Boolean flag = (Boolean) object;
                nb.j.d(flag);
                boolean booleanValue = flag;
                SearchViewModel viewModel = this.viewModel;
                int color;
                // true picks THEME_COLOR and false picks TEXT_BACKGROUND_COLOR; kind 10 swaps the
                // two, so both kinds give opposite colours for the same flag.
                if (booleanValue) {
                    CellStyle styleState = viewModel.styleState;
                    color = styleState.getColor(ColorKey.THEME_COLOR);
                } else {
                    CellStyle styleState = viewModel.styleState;
                    color = styleState.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
                }
                return color;
            }
            case 10: {
                Boolean flag = (Boolean) object;
                nb.j.d(flag);
                boolean booleanValue = flag;
                SearchViewModel viewModel = this.viewModel;
                int color;
                if (booleanValue) {
                    CellStyle styleState = viewModel.styleState;
                    color = styleState.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
                } else {
                    CellStyle styleState = viewModel.styleState;
                    color = styleState.getColor(ColorKey.THEME_COLOR);
                }
                return color;
            }
            default: {
                // Kind 11, which SearchFactories passes as the nav bar action, lands here, and its
                // argument must be a View.
                View view = (View) object;
                nb.j.g(view, "it");
                SearchViewModel viewModel = this.viewModel;
                ServiceContext context = viewModel.context;
                nb.j.g(context, "context");
                Map extraVariables;
                new Bundle()
                        .putParcelable("navDestinationVariables",
                        new NavDestinationVariables(context.toParcelable(), (extraVariables = viewModel.extraVariables) != null ? HtmlParser.convertMap(extraVariables) : null));
                try {
                    // Any Exception from this call is caught and dropped, so the handler returns
                    // w_2.a whether or not it succeeded.
                    N6.a_2.w(view).q(2131231547, false);
                } catch (Exception ignored) {}
                return w_2.a;
            }
        }
    }
}
