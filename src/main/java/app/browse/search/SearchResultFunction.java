/*
 * A mapper with two behaviours chosen by kind. Kind 0 passes each result cell through unchanged
 * and records in the model's pendingKeys the uid of the author's profile when the cell is an
 * ArticleCell that has one. Any other kind passes a page list through unchanged. If pendingKeys
 * holds a key not yet in expandedKeys, it marks every pending key expanded and launches a
 * ProfileCollectionLoader on the model's scope with the background dispatcher.
 */
package app.browse.search;

import app.grid.style.ArticleCell;
import app.request.ViewModelKt;
import app.swipe.CellItem;

import com.renmetix.androidcore.engine.database.entity.Profile;

import async.CoroutineBuilders;
import Ec.Dispatchers;

import java.util.List;

import androidx.arch.core.util.Function;

public final class SearchResultFunction implements Function {
    /**
     * 0 selects the per-cell path; every other value selects the per-list path.
     */
    public final int kind;
    public final SearchResultsViewModel viewModel;

    public SearchResultFunction(SearchResultsViewModel searchResultsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = searchResultsViewModel;
    }

    @Override // mapping.Mapper
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                CellItem cellItem = (CellItem) obj;
                ArticleCell startingCell = null;
                // Non-article cells, and null, leave startingCell null and are returned with no
                // key recorded.
                if (cellItem instanceof ArticleCell) {
                    startingCell = (ArticleCell) cellItem;
                }
                if (startingCell != null) {
                    Profile authorsProfile = startingCell.context.articleDetail.getAuthorsProfile();
                    if (authorsProfile != null) {
                        // pendingKeys is a LinkedHashSet, so an author seen in many cells is kept
                        // once, in first-seen order.
                        this.viewModel.pendingKeys.add(authorsProfile.getUid());
                    }
                }
                return cellItem;
            default:
                // For example, with pendingKeys {a, b} and expandedKeys {a}, the first list adds b
                // and launches a load. A later list with no new author launches nothing.
                List list = (List) obj;
                SearchResultsViewModel searchResultsViewModel = this.viewModel;
                // No load while expandedKeys already holds every pending key. Keys are
                // added before the launch, so the next list does not launch again for them.
                if (!searchResultsViewModel.expandedKeys.containsAll(searchResultsViewModel.pendingKeys)) {
                    searchResultsViewModel.expandedKeys.addAll(searchResultsViewModel.pendingKeys);
                    CoroutineBuilders.launch(ViewModelKt.scope(searchResultsViewModel), ViewModelKt.scope(searchResultsViewModel).getCoroutineContext().plus(Dispatchers.background), 0, new ProfileCollectionLoader(searchResultsViewModel, null), 2);
                }
                return list;
        }
    }
}
