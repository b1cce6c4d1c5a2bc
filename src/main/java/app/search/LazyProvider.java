package app.search;

/**
 * The factories of a SearchViewModel's lazily built members chosen by kind (SearchFactories), under the name the view
 * model creates them by.
 */
public final class LazyProvider extends SearchFactories {
    public LazyProvider(SearchViewModel viewModel, int kind) {
        super(viewModel, kind);
    }
}
