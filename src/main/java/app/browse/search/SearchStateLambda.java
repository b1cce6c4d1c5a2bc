/*
 * Three functions over the results model, selected by kind. Kind 0 picks this engine's filters
 * from a map keyed by engine id and applies them when they differ from the root's stored entry.
 * Kind 1 gives subtitle text and any other kind gives title text. Each of those falls back to the
 * style's empty message or title when the query is null, and to its filtered variant otherwise.
 */
package app.browse.search;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinLambda;

public final class SearchStateLambda extends KotlinLambda implements Function1 {
    public final int kind;
    public final SearchResultsViewModel viewModel;

    public SearchStateLambda(SearchResultsViewModel searchResultsViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = searchResultsViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Map it = (Map) obj;
                Intrinsics.checkNotNull(it, "it");
                // A missing engine entry yields null, which still counts as a change when the root
                // holds filters for this engine.
                Map map = (Map) it.get(this.viewModel.savedState.engine.id);
                if (!Intrinsics.areEqual(map, this.viewModel.rootViewModel.channelFilters.get(this.viewModel.savedState.engine.id))) {
                    // applyFilters repeats this comparison, so when called from here its changed
                    // flag is true.
                    SearchResultsViewModel.applyFilters(this.viewModel, map);
                }
                // The filters are returned whether or not they were applied.
                return map;
            case 1:
                String messageQuery = (String) obj;
                if (messageQuery == null) {
                    return this.viewModel.styleState.emptyMessage();
                }
                return (String) this.viewModel.styleState.emptyMessageFiltered.getValue();
            default:
                String titleQuery = (String) obj;
                if (titleQuery == null) {
                    return this.viewModel.styleState.emptyTitle();
                }
                return (String) this.viewModel.styleState.emptyTitleFiltered.getValue();
        }
    }
}
