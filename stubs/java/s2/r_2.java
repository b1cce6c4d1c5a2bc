package s2;

import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the listener that androidx.paging.PagedListAdapter adds to its AsyncPagedListDiffer, under its
 * obfuscated name {@code s2.r_2}. PagedListAdapter hands each list change on to its onCurrentListChanged hooks,
 * which are empty unless a subclass overrides them; the adapters that use this class are plain
 * RecyclerView.Adapters with no such hooks, and the rows themselves are updated through the differ's
 * ListUpdateCallback, so a change runs nothing more here.
 */
public final class r_2 implements AsyncPagedListDiffer.PagedListListener<Object> {
    public final RecyclerView.Adapter adapter;

    public r_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCurrentListChanged(PagedList<Object> previousList, PagedList<Object> currentList) {
        // PagedListAdapter.onCurrentListChanged(previous, current): the default hooks do nothing.
    }
}
