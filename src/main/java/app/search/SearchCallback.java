package app.search;

/**
 * The one-argument callbacks of a SearchViewModel chosen by kind (SearchViewModelCallbacks), under the name the view
 * model creates them by.
 */
public final class SearchCallback extends SearchViewModelCallbacks {
    public SearchCallback(SearchViewModel viewModel, int kind) {
        super(viewModel, kind);
    }
}
