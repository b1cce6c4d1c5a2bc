package s2;

import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Stand-in for androidx.paging.AsyncPagedListDiffer under its obfuscated name {@code s2.c_2}: a real
 * AsyncPagedListDiffer whose obfuscated members hand on to the real ones.
 */
public class c_2 extends AsyncPagedListDiffer<Object> {
    public c_2(ListUpdateCallback listUpdateCallback, AsyncDifferConfig config) {
        super(listUpdateCallback, config);
    }

    /** getCurrentList. */
    public PagedList a() {
        return getCurrentList();
    }

    /** getItem. */
    public Object b(int index) {
        return getItem(index);
    }

    /** getItemCount. */
    public int c() {
        return getItemCount();
    }

    /** submitList. */
    public void e(PagedList pagedList) {
        submitList(pagedList);
    }
}
