package Ed;

import androidx.paging.PagedList;

/**
 * Stand-in for the R8-merged holder {@code Ed.a_2}: {@code b} is androidx.paging's
 * Config(pageSize, prefetchDistance, enablePlaceholders, initialLoadSizeHint, maxSize) with its defaults mask
 * (bit 1 prefetchDistance = pageSize, bit 2 placeholders on, bit 3 initialLoadSizeHint = 3 pages, bit 4 no maximum),
 * built with the real PagedList.Config.Builder.
 */
public final class a_2 {
    private a_2() {
    }

    /** Config(pageSize, prefetchDistance, enablePlaceholders, initialLoadSizeHint, maxSize), defaults by mask. */
    public static s2.p_2 b(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint,
            int maxSize, int defaults) {
        PagedList.Config.Builder builder = new PagedList.Config.Builder().setPageSize(pageSize);
        builder.setPrefetchDistance((defaults & 2) != 0 ? pageSize : prefetchDistance);
        builder.setEnablePlaceholders((defaults & 4) != 0 || enablePlaceholders);
        builder.setInitialLoadSizeHint((defaults & 8) != 0 ? pageSize * 3 : initialLoadSizeHint);
        builder.setMaxSize((defaults & 16) != 0 ? PagedList.Config.MAX_SIZE_UNBOUNDED : maxSize);
        return new s2.p_2(builder.build());
    }
}
