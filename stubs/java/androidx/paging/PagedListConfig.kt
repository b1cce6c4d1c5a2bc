@file:JvmName("PagedListConfigKt")

package androidx.paging

/**
 * Stand-in for androidx.paging:paging-common-ktx 2.1.2 (PagedListConfig.kt), which the registry does not serve:
 * the Kotlin builder function `Config` with its real parameters, handing on to the real PagedList.Config.Builder.
 */
@Suppress("FunctionName")
fun Config(
    pageSize: Int,
    prefetchDistance: Int = pageSize,
    enablePlaceholders: Boolean = true,
    initialLoadSizeHint: Int = pageSize * 3,
    maxSize: Int = PagedList.Config.MAX_SIZE_UNBOUNDED
): PagedList.Config {
    return PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setPrefetchDistance(prefetchDistance)
        .setEnablePlaceholders(enablePlaceholders)
        .setInitialLoadSizeHint(initialLoadSizeHint)
        .setMaxSize(maxSize)
        .build()
}
