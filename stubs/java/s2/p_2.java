package s2;

import androidx.paging.PagedList;

/**
 * Stand-in for androidx.paging.PagedList.Config under its obfuscated name {@code s2.p_2}: it holds the real config
 * (whose constructor is not public) that the paging builders take; {@code a} is its pageSize.
 */
public final class p_2 {
    /** The real config. */
    public final PagedList.Config config;
    /** pageSize. */
    public final int a;

    public p_2(PagedList.Config config) {
        this.config = config;
        this.a = config.pageSize;
    }
}
