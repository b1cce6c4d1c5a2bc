/*
 * When the list reports a cell at its end, re-applies the model's current per-engine filter map
 * through SearchResultsViewModel.applyFilters, which may launch another page fetch.
 */
package app.browse.search;

import app.swipe.CellItem;

import app.ui.ViewUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAtEndListener extends ViewUtils {
    public final SearchResultsViewModel viewModel;

    public ItemAtEndListener(SearchResultsViewModel searchResultsViewModel) {
        super(21);
        this.viewModel = searchResultsViewModel;
    }

    @Override // app.ui.ViewUtils
    public final void applyValue(Object value) {
        CellItem cellItem = (CellItem) value;
        // A null cell fails this check before any filters are applied; the cell is otherwise
        // unused.
        Intrinsics.checkNotNull(cellItem, "itemAtEnd");
        SearchResultsViewModel.applyFilters(this.viewModel, (Map) this.viewModel.filtersByProfile.getValue());
    }
}
