package actions;

import app.search.SearchViewModel;
import app.search.SearchViewModelCallbacks;

/**
 * The callbacks of a SearchViewModel chosen by kind (SearchViewModelCallbacks), under the name the view model's lazy
 * search handler is made by (kind 1: a newly selected engine sets whether its filters are active).
 */
public final class SearchViewModelActions extends SearchViewModelCallbacks {
    public SearchViewModelActions(SearchViewModel viewModel, int kind) {
        super(viewModel, kind);
    }
}
