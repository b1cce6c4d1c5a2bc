package app.magazine

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** How many articles the list holds: the boundary callback's count ([ArticlesBoundaryCallback.countItems], the view model's countDataSourceArticles). */
internal suspend fun ArticlesBoundaryCallback.countArticles(): Int =
    suspendCoroutineUninterceptedOrReturn<Int> { continuation -> countItems.invoke(continuation) }
