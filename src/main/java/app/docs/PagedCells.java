package app.docs;

import androidx.paging.PagedList;

/**
 * The paged list a paged adapter shows (its differ's current list), read and replaced as a page of items, typed as
 * the caller reads it.
 */
public final class PagedCells {
    public final s2.c_2 differ;

    public PagedCells(s2.c_2 differ) {
        this.differ = differ;
    }

    /** The page shown; null before the first is submitted. */
    @SuppressWarnings("unchecked")
    public <T> PagedList<T> current() {
        return (PagedList<T>) (PagedList<?>) this.differ.a();
    }

    /** Shows page in place of the current one (null: none, as before a list's first page); the change is worked out off the main thread. */
    @SuppressWarnings("unchecked")
    public void submit(PagedList<?> page) {
        this.differ.submitList((PagedList<Object>) page);
    }
}
